/*
 * Shows each string in items as a row and, on tap, hands it to the TextInsertAction through
 * ItemClickListener.
 */
package app.fonts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sellevo.android.font.typeface.cool.font.R;

import java.util.ArrayList;

import app.fontsize.TextInsertAction;

import app.recycler.ItemAdapter;
import app.recycler.ItemHolder;

public final class TextAdapter extends ItemAdapter {
    /**
     * ItemClickListener reads this field and items directly from the adapter.
     */
    public final TextInsertAction clickListener;
    public final Context context;
    public final ArrayList items;

    public TextAdapter(Context context, ArrayList items, TextInsertAction clickListener) {
        this.context = context;
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(ItemHolder holder, int i) {
        TextViewHolder textViewHolder = (TextViewHolder) holder;
        // Every entry of items must be a CharSequence, or this cast throws ClassCastException.
        textViewHolder.textView.setText((CharSequence) this.items.get(i));
        // A new listener is made on each bind with the current i, so a recycled holder never keeps
        // the position of an earlier row.
        textViewHolder.itemView.setOnClickListener(new ItemClickListener(this, textViewHolder, i));
    }

    @Override
    public final ItemHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(this.context).inflate(R.layout.symbol_item, viewGroup, false);
        TextViewHolder textViewHolder = new TextViewHolder(view);
        textViewHolder.textView = view.findViewById(R.id.symbol_text);
        return textViewHolder;
    }
}
