/*
 * Forwards its fixed string to a FontSelectionListener on click: mode 0 calls primaryAction, and
 * every other mode calls secondaryAction.
 */
package app.fonts;

import android.view.View;

import app.ads.FontSelectionListener;

public final class FontClickListener implements View.OnClickListener {
    public final String fontName;
    public final FontSelectionListener listener;
    /**
     * Fixed at construction; FontAdapter passes 0 for the copy button and 1 for share.
     */
    public final int mode;

    public FontClickListener(FontSelectionListener listener, String fontName, int mode) {
        this.mode = mode;
        this.listener = listener;
        this.fontName = fontName;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.listener.primaryAction(this.fontName);
                return;
            // Any nonzero mode lands here, not only 1.
            default:
                this.listener.secondaryAction(this.fontName);
                return;
        }
    }
}
