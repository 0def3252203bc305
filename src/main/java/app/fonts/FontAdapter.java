/*
 * Shows each string in fonts as a numbered row and wires up the row's actions. The copy and share
 * buttons pass the row's text to a FontSelectionListener, and a tap on the row opens an action
 * sheet through FontItemClickListener. The fonts and context fields are not set by any
 * constructor, so the caller must assign them.
 */
package app.fonts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sellevo.android.font.typeface.cool.font.R;

import java.util.ArrayList;

import app.ads.FontSelectionListener;

import app.recycler.ItemAdapter;
import app.recycler.ItemHolder;

public final class FontAdapter extends ItemAdapter {
    /**
     * Both fields must be set before the RecyclerView asks for a count or a view, or getItemCount
     * and onCreateViewHolder throw NullPointerException.
     */
    public ArrayList fonts;
    public Context context;

    @Override
    public final int getItemCount() {
        return this.fonts.size();
    }

    @Override
    public final void onBindViewHolder(ItemHolder holder, int i) {
        FontViewHolder fontViewHolder = (FontViewHolder) holder;
        fontViewHolder.nameView.setText((CharSequence) this.fonts.get(i));
        // Selecting the TextView is what lets marquee ellipsizing scroll a long name.
        fontViewHolder.nameView.setSelected(true);
        // Numbering is 1-based: position 0 shows "1".
        fontViewHolder.indexView.setText(String.valueOf(i + 1));
        FontSelectionListener fontSelectionListener = new FontSelectionListener(this.context);
        String text = fontViewHolder.nameView.getText().toString();
        // Copy calls primaryAction and share calls secondaryAction; tapping the row opens the
        // action dialog.
        fontViewHolder.copyButton.setOnClickListener(new FontClickListener(fontSelectionListener, text, 0));
        fontViewHolder.shareButton.setOnClickListener(new FontClickListener(fontSelectionListener, text, 1));
        fontViewHolder.container.setOnClickListener(new FontItemClickListener(this, text, 0));
    }

    @Override
    public final ItemHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself.
        View view = LayoutInflater.from(this.context).inflate(R.layout.font_row, viewGroup, false);
        FontViewHolder fontViewHolder = new FontViewHolder(view);
        fontViewHolder.nameView = view.findViewById(R.id.row_text);
        fontViewHolder.indexView = view.findViewById(R.id.row_index);
        fontViewHolder.copyButton = view.findViewById(R.id.row_copy);
        fontViewHolder.shareButton = view.findViewById(R.id.row_share);
        fontViewHolder.container = view.findViewById(R.id.row_container);
        return fontViewHolder;
    }
}
