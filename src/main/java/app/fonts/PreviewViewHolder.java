/*
 * Holder for PreviewAdapter rows; sampleView is assigned in onCreateViewHolder.
 */
package app.fonts;

import android.view.View;
import android.widget.TextView;

import app.recycler.ItemHolder;

public final class PreviewViewHolder extends ItemHolder {
    public TextView sampleView;

    public PreviewViewHolder(View view) {
        super(view);
    }
}
