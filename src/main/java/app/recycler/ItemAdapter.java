package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the app's list adapters. While a holder is attached, its ownerRecyclerView is the list
 * that shows it, which its click listeners read.
 */
public abstract class ItemAdapter extends RecyclerView.Adapter<ItemHolder> {
    @Override
    public void onViewAttachedToWindow(ItemHolder holder) {
        holder.ownerRecyclerView = (RecyclerView) holder.itemView.getParent();
    }

    @Override
    public void onViewDetachedFromWindow(ItemHolder holder) {
        holder.ownerRecyclerView = null;
    }
}
