package app.fonts;

import android.view.View;
import android.widget.TextView;

import app.recycler.ItemHolder;

/**
 * Holds one text view; null until onCreateViewHolder assigns it.
 */
public final class TextViewHolder extends ItemHolder {
    public TextView textView;

    public TextViewHolder(View view) {
        super(view);
    }
}
