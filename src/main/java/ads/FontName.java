package ads;

import app.ads.FontTables;
import app.ads.TextTransform;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Renders text in the styled alphabet whose name it holds in text.
 */
public final class FontName implements TextTransform {
    /**
     * One style name per alphabet of FontTables.alphabets, in the same order.
     */
    public static final ArrayList<String> names = new ArrayList<>(Arrays.asList(
            "Bold", "Italic", "Bold Italic", "Script", "Bold Script", "Fraktur", "Bold Fraktur",
            "Double Struck", "Sans", "Sans Bold", "Sans Italic", "Sans Bold Italic", "Monospace",
            "Circled", "Fullwidth", "Small Caps", "Parenthesized", "Squared"));
    public String text;

    /**
     * Depends only on the style name, so saved positions stay valid across starts.
     */
    @Override
    public final int hashCode() {
        return text.hashCode();
    }

    @Override
    public final String transform(String s) {
        return FontTables.transliterate(s, FontTables.alphabets[names.indexOf(text)]);
    }
}
