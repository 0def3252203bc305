/*
 * Row holder for FontAdapter; its view fields are assigned by FontAdapter.onCreateViewHolder right
 * after construction and are null before then.
 */
package app.fonts;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.recycler.ItemHolder;

public final class FontViewHolder extends ItemHolder {
    public LinearLayout container;
    public ImageView copyButton;
    public ImageView shareButton;
    public TextView indexView;
    public TextView nameView;

    public FontViewHolder(View view) {
        super(view);
    }
}
