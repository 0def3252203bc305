/*
 * Adapts an ItemList of FontInfo entries for an AdapterView. getView reuses or inflates the row
 * for this adapter's mode, sets the title, and loads previewUrl into a Volley NetworkImageView
 * using the ImageFetcher found at ViewTag.get(context).first. In mode 0 it also gives the number
 * view a tinted badge background.
 */
package app.fonts;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.android.volley.toolbox.NetworkImageView;
import com.sellevo.android.font.typeface.cool.font.R;

import app.ads.ViewTag;

import app.imaging.ImageFetcher;

/**
 * Lists apps in two modes: mode 0 shows name, preview image and a colored badge; mode 1 shows
 * name and preview only.
 */
public final class FontListAdapter extends ArrayAdapter {
    /**
     * Every entry must be a FontInfo. The row count is fixed when the adapter is built, so entries
     * added later are not shown until a new adapter is made.
     */
    public final ItemList items;
    /**
     * 0 selects the badge branch of getView; every other value takes the default branch.
     */
    public final int mode;

    /**
     * itemList.entries must be non-null, which an ItemList built with type 1 does not provide.
     */
    public FontListAdapter(Context context, ItemList itemList, int mode) {
        // The array holds only nulls. It sets the adapter's count to the entry count, while
        // getView reads rows from items. getView casts the context to Activity, so it must be
        // one.
        super(context, mode == 1 ? R.layout.other_apps_item : R.layout.more_apps_item, new String[itemList.entries.size()]);
        this.items = itemList;
        this.mode = mode;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        switch (this.mode) {
            case 0: {
                // A recycled view is reused as is; mode is fixed per adapter, so the view already
                // has this mode's layout.
                if (view == null) {
                    view = ((Activity) getContext()).getLayoutInflater().inflate(R.layout.more_apps_item, viewGroup, false);
                }
                TextView titleView = view.findViewById(R.id.app_title);
                View numberView = view.findViewById(R.id.app_number);
                NetworkImageView previewView = view.findViewById(R.id.app_preview);
                FontInfo fontInfo = (FontInfo) this.items.entries.get(i);
                titleView.setText(fontInfo.name);
                String str = fontInfo.previewUrl;
                ImageFetcher imageLoader = (ImageFetcher) ViewTag.get(getContext()).first;
                previewView.setImageUrl(str, imageLoader);
                Drawable badge = DrawableCompat.wrap(ContextCompat.getDrawable(getContext(), R.drawable.bg_number_badge));
                String[] badgeColors = new String[]{"#009688", "#E91E63", "#FF5722", "#2196F3", "#029302",
                        "#03B842", "#033CB8"};
                // The index is floor(random × 7), from 0 to 6; for example, 0.5 gives 3, which is
                // "#2196F3". The color is picked on every getView, so a row's badge can change
                // when it is redrawn.
                DrawableCompat.setTint(badge, Color.parseColor(badgeColors[(int) (Math.random() * badgeColors.length)]));
                numberView.setBackground(badge);
                break;
            }
            default: {
                if (view == null) {
                    view = ((Activity) getContext()).getLayoutInflater().inflate(R.layout.other_apps_item, viewGroup, false);
                }
                TextView titleView = view.findViewById(R.id.app_title);
                NetworkImageView previewView = view.findViewById(R.id.app_preview);
                FontInfo fontInfo = (FontInfo) this.items.entries.get(i);
                titleView.setText(fontInfo.name);
                String str = fontInfo.previewUrl;
                ImageFetcher imageLoader = (ImageFetcher) ViewTag.get(getContext()).first;
                previewView.setImageUrl(str, imageLoader);
                break;
            }
        }
        return view;
    }
}
