/*
 * Handles a tap on a TextAdapter row by passing the string at the stored position to the adapter's
 * TextInsertAction.insertText.
 */
package app.fonts;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemClickListener implements View.OnClickListener {
    public final TextAdapter adapter;
    public final TextViewHolder holder;
    public final int position;

    public ItemClickListener(TextAdapter textAdapter, TextViewHolder textViewHolder, int i) {
        this.adapter = textAdapter;
        this.holder = textViewHolder;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        RecyclerView recyclerView = holder.ownerRecyclerView;
        if (recyclerView != null) {
            recyclerView.getChildAdapterPosition(holder.itemView);
        }
        // This is the position captured at bind time, so items must keep that string at that index
        // until the row is rebound.
        String str = (String) adapter.items.get(this.position);
        adapter.clickListener.insertText(str);
    }
}
