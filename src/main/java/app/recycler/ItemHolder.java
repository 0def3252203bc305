/*
 * ViewHolder base that carries the RecyclerView currently showing it, which ItemAdapter sets on
 * attach and clears on detach.
 */
package app.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemHolder extends RecyclerView.ViewHolder {
    public RecyclerView ownerRecyclerView;

    public ItemHolder(View view) {
        super(view);
    }
}
