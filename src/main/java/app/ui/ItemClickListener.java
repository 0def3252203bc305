/*
 * Turns a tap in a list of promoted apps into a view intent for that app's store link. The
 * loader's host supplies both the tapped list and the context that starts the activity.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.sellevo.android.font.typeface.cool.font.MainActivity;
import com.sellevo.android.font.typeface.cool.font.fragments.OtherAppsFragment;

import app.fonts.FontInfo;
import app.fonts.ItemList;
import app.promo.OtherAppsLoader;

/**
 * Opens the store link of the tapped app: mode 2 lists MainActivity's apps, any other mode
 * OtherAppsFragment's.
 */
public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final OtherAppsLoader loader;
    public final int mode;

    public ItemClickListener(OtherAppsLoader loader, int mode) {
        this.loader = loader;
        this.mode = mode;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ItemList apps;
        // The mode picks which class the host is cast to, so a mode that does not match the host's
        // real type fails with ClassCastException.
        switch (mode) {
            case 2:
                apps = ((MainActivity) loader.host).appItems;
                break;
            default:
                apps = ((OtherAppsFragment) loader.host).appItems;
                break;
        }
        // The position indexes the host's list directly, so that list must match the rows of the
        // tapped adapter in order.
        FontInfo fontInfo = (FontInfo) apps.entries.get(position);
        loader.host.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fontInfo.storeUrl)));
    }
}
