/*
 * Builds one list row per FontFile, showing its name and a random preview string, both drawn in
 * the typeface loaded from fonts/<fileName> in the app assets. The count and the items come from
 * the fonts field, not from the list handed to the ArrayAdapter constructor.
 */
package app.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.sellevo.android.font.typeface.cool.font.R;

import java.util.List;
import java.util.Random;

import app.ads.ViewTag;

public final class FontArrayAdapter extends ArrayAdapter {
    public Context context;
    /**
     * context, fonts and inflater are not set by the constructor; the caller must assign all three
     * before the list is shown.
     */
    public List fonts;
    public LayoutInflater inflater;

    @Override
    public final int getCount() {
        return this.fonts.size();
    }

    @Override
    public final Object getItem(int i) {
        return this.fonts.get(i);
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        StringBuilder stringBuilder = new StringBuilder();
        ViewTag viewTag = new ViewTag(27);
        View inflate = this.inflater.inflate(R.layout.font_list_item, null);
        FontFile fontFile = (FontFile) this.fonts.get(i);
        viewTag.first = inflate.findViewById(R.id.font_list_name);
        viewTag.second = inflate.findViewById(R.id.font_list_sample);
        Random random = new Random();
        String[] stringArray = this.context.getResources().getStringArray(R.array.font_previews);
        // A preview string is picked anew on each getView, so a redrawn row can show different
        // text. An empty font_previews array makes nextInt(0) throw IllegalArgumentException.
        stringBuilder.append(stringArray[random.nextInt(stringArray.length)]);
        stringBuilder.append("  ");
        String sample = stringBuilder.toString();
        ((TextView) viewTag.first).setText(fontFile.name);
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/" + fontFile.fileName);
        ((TextView) viewTag.first).setTypeface(typeface);
        ((TextView) viewTag.second).setText(sample);
        ((TextView) viewTag.second).setTypeface(typeface);
        inflate.setTag(viewTag);
        return inflate;
    }

    public FontArrayAdapter(Context context, int i, List list) {
        super(context, i, list);
    }
}
