package app.fonts;

/**
 * Mutable holder of a font's name, preview URL and file path.
 */
public final class FontInfo {
    public String name;
    public String previewUrl;
    public String storeUrl;

    public FontInfo() {
    }
}
