package widgets;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A style card's label: unicodeId is the style's index, enabled whether typing uses it.
 */
public final class FontOptionView extends AppCompatTextView {
    public int unicodeId;
    public boolean enabled;

    public FontOptionView(Context context) {
        super(context);
    }

    public int getUnicodeId() {
        return unicodeId;
    }

    public void setUnicodeId(int unicodeId) {
        this.unicodeId = unicodeId;
    }

    public void setUnicodeEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
