/*
 * Close-button handler that dismisses whatever dialog the shared FontRepository holds at click
 * time, so holder.value may be set after this listener is created.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;

import app.data.FontRepository;

/**
 * Dismisses the dialog that the holder holds when clicked.
 */
public final class HolderClickListener implements View.OnClickListener {
    public final FontRepository holder;
    public final int mode;

    public HolderClickListener(FontRepository holder, int mode) {
        this.holder = holder;
        this.mode = mode;
    }

    /**
     * holder.value must be a Dialog by the first click; null or another type throws.
     */
    @Override
    public final void onClick(View view) {
        ((Dialog) holder.value).dismiss();
    }
}
