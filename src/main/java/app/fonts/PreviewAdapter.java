/*
 * Shows "Aa" in each FontFile's asset typeface and sends taps to FontItemClickListener mode 1,
 * which opens a preview. Its fields are set by the caller. hostHolder.value must be a PromoHolder
 * whose host is a FontSettingsFragment, since the click handler casts to both.
 */
package app.fonts;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sellevo.android.font.typeface.cool.font.R;

import java.util.List;

import app.data.FontRepository;

import app.recycler.ItemAdapter;
import app.recycler.ItemHolder;

public final class PreviewAdapter extends ItemAdapter {
    public Activity activity;
    public LayoutInflater inflater;
    public FontRepository hostHolder;
    public List fonts;

    @Override
    public final int getItemCount() {
        return this.fonts.size();
    }

    @Override
    public final void onBindViewHolder(ItemHolder holder, int i) {
        PreviewViewHolder previewViewHolder = (PreviewViewHolder) holder;
        previewViewHolder.sampleView.setText("Aa");
        // A Typeface is created from assets on every bind; the file must exist at
        // fonts/<fileName>.
        previewViewHolder.sampleView.setTypeface(Typeface.createFromAsset(this.activity.getAssets(), "fonts/" + ((FontFile) this.fonts.get(i)).fileName));
        // The holder is passed instead of i, so the click uses the holder's current adapter
        // position.
        previewViewHolder.itemView.setOnClickListener(new FontItemClickListener(this, holder, 1));
    }

    @Override
    public final ItemHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = this.inflater.inflate(R.layout.preview_item, viewGroup, false);
        PreviewViewHolder previewViewHolder = new PreviewViewHolder(view);
        previewViewHolder.sampleView = view.findViewById(R.id.font_sample);
        return previewViewHolder;
    }
}
