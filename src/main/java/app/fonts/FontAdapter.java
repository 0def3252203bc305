package app.fonts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import app.ads.FontSelectionListener;

import app.recycler.ItemAdapter;
import app.recycler.ItemHolder;

/**
 * Lists font names as CharSequences. fonts and context are assigned from outside and must be set
 * before the list is shown.
 */
public final class FontAdapter extends ItemAdapter {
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
        fontViewHolder.nameView.setSelected(true);
        // Numbering is 1-based: row 0 shows "1".
        fontViewHolder.indexView.setText(String.valueOf(i + 1));
        FontSelectionListener fontSelectionListener = new FontSelectionListener(this.context);
        // Listeners get the text as displayed rather than the list entry itself.
        String charSequence = fontViewHolder.nameView.getText().toString();
        // Delete calls primaryAction and edit calls secondaryAction; tapping the row opens the
        // action dialog.
        fontViewHolder.deleteButton.setOnClickListener(new FontClickListener(fontSelectionListener, charSequence, 0));
        fontViewHolder.editButton.setOnClickListener(new FontClickListener(fontSelectionListener, charSequence, 1));
        fontViewHolder.container.setOnClickListener(new FontItemClickListener(this, charSequence, 0));
    }

    @Override
    public final ItemHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(this.context).inflate(2131492901, viewGroup, false);
        FontViewHolder fontViewHolder = new FontViewHolder(view);
        fontViewHolder.nameView = (TextView) view.findViewById(2131296459);
        fontViewHolder.indexView = (TextView) view.findViewById(2131296986);
        fontViewHolder.deleteButton = (ImageView) view.findViewById(2131296395);
        fontViewHolder.editButton = (ImageView) view.findViewById(2131296398);
        fontViewHolder.container = (LinearLayout) view.findViewById(2131296605);
        return fontViewHolder;
    }
}
