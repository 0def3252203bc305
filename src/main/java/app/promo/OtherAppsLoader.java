/*
 * Loads a JSON list of apps off the UI thread and shows it in one of three hosts. onPreExecute
 * sets up a progress dialog for modes 1 and 2. doInBackground fetches the array through
 * CharSets.loadJsonArray and turns each object into a FontInfo in the host's appItems.
 * onPostExecute binds that list through FontListAdapter and, in modes 1 and 2, dismisses the
 * dialog. All state passes through fields on the host, so the three callbacks must run in
 * AsyncTask's order on the host given at construction.
 */
package app.promo;

import app.ui.ItemClickListener;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import app.ads.CharSets;
import app.base.BaseActivity;
import app.fonts.FontInfo;
import app.fonts.FontListAdapter;
import app.fonts.ItemList;

import com.sellevo.android.font.typeface.cool.font.MainActivity;
import com.sellevo.android.font.typeface.cool.font.OtherApps;
import com.sellevo.android.font.typeface.cool.font.fragments.OtherAppsFragment;
import com.sellevo.android.font.typeface.cool.font.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// mode selects the host: 0 = MainActivity, 1 = OtherApps, otherwise OtherAppsFragment
public final class OtherAppsLoader extends AsyncTask<Void, Void, Void> {

    public final int mode;

    /**
     * Must be the class the mode names; every callback casts it to that class, and a mismatch
     * throws ClassCastException.
     */
    public final BaseActivity host;

    public OtherAppsLoader(BaseActivity baseActivity, int mode) {
        this.mode = mode;
        host = baseActivity;
    }

    @Override
    public final void onPreExecute() {
        switch (mode) {
            // Mode 0 shows no progress dialog.
            case 0:
                super.onPreExecute();
                return;
            case 1:
                super.onPreExecute();
                OtherApps otherApps = (OtherApps) host;
                // The dialog created here is dismissed in onPostExecute, which runs on the UI
                // thread after doInBackground returns.
                otherApps.progressDialog = new ProgressDialog(otherApps);
                otherApps.progressDialog.setIndeterminateDrawable(otherApps.getResources().getDrawable(R.drawable.progress_loading));
                otherApps.progressDialog.setIndeterminate(true);
                otherApps.progressDialog.setMessage(otherApps.getResources().getString(R.string.loading));
                otherApps.progressDialog.show();
                return;
            default:
                super.onPreExecute();
                OtherAppsFragment fragment = (OtherAppsFragment) host;
                // Shows the content container and hides the no-internet icon and message before
                // loading, clearing any earlier failure view.
                fragment.contentContainer.setVisibility(View.VISIBLE);
                fragment.progressDialog = new ProgressDialog(fragment);
                fragment.progressDialog.setIndeterminateDrawable(fragment
                        .getResources()
                        .getDrawable(R.drawable.progress_loading));
                fragment.progressDialog.setIndeterminate(true);
                fragment.progressDialog.setMessage(fragment
                        .getResources().getString(R.string.loading));
                fragment.progressDialog.show();
                fragment.noInternetIcon.setVisibility(View.GONE);
                fragment.messageText.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on a worker thread and writes its results into host fields, which onPostExecute then
     * reads.
     */
    @Override
    public final Void doInBackground(Void... params) {
        switch (mode) {
            case 0:
                // appItems is replaced before the fetch. A JSONException partway through keeps the
                // entries added before it, and a null array leaves the list empty.
                ItemList itemList = new ItemList(0);
                MainActivity activity = (MainActivity) host;
                activity.appItems = itemList;
                try {
                    activity.appsJson =
                            CharSets.loadJsonArray(
                                    activity
                                            .getResources()
                                            .getString(R.string.more_apps_url));
                    if (activity.appsJson != null)
                        for (int i = 0; i < activity.appsJson.length(); i++) {
                            JSONObject jsonObject = activity.appsJson.getJSONObject(i);
                            FontInfo fontInfo = new FontInfo();
                            // previewUrl holds the thumbnail URL and storeUrl the store link.
                            // optString gives an empty string for a missing key.
                            fontInfo.name = jsonObject.optString("app_name");
                            fontInfo.previewUrl = jsonObject.optString("app_thumb_url");
                            fontInfo.storeUrl = jsonObject.optString("app_play_url");
                            activity.appItems.entries.add(fontInfo);
                        }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            case 1:
                // Parses the same way as mode 0 but from a fixed address, and the array is fetched
                // before the list is replaced. A null array leaves appItems empty, not null.
                JSONArray apps =
                        CharSets.loadJsonArray("https://raw.githubusercontent.com/example-dev/example-apps/master/apps.json");
                OtherApps otherApps = (OtherApps) host;
                otherApps.appsJson = apps;
                otherApps.appItems = new ItemList(0);
                try {
                    if (otherApps.appsJson != null)
                        for (int i = 0; i < otherApps.appsJson.length(); i++) {
                            JSONObject jsonObject = otherApps.appsJson.getJSONObject(i);
                            FontInfo fontInfo = new FontInfo();
                            fontInfo.name = jsonObject.optString("app_name");
                            fontInfo.previewUrl = jsonObject.optString("app_thumb_url");
                            fontInfo.storeUrl = jsonObject.optString("app_play_url");
                            otherApps.appItems.entries.add(fontInfo);
                        }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            default:
                JSONArray appsJson =
                        CharSets.loadJsonArray("https://raw.githubusercontent.com/example-dev/example-apps/master/apps.json");
                OtherAppsFragment otherAppsFragment = (OtherAppsFragment) host;
                otherAppsFragment.appsJson = appsJson;
                otherAppsFragment.appItems = new ItemList(0);
                try {
                    // This mode has no null check. A null array throws NullPointerException, which
                    // is caught below and leaves appItems null.
                    for (int i = 0; i < otherAppsFragment.appsJson.length(); i++) {
                        JSONObject jsonObject = otherAppsFragment.appsJson.getJSONObject(i);
                        FontInfo fontInfo = new FontInfo();
                        // Only this mode strips newline characters from names, so "Cool\nFonts"
                        // becomes "CoolFonts".
                        fontInfo.name = jsonObject.optString("app_name").replace("\n", "");
                        fontInfo.previewUrl = jsonObject.optString("app_thumb_url");
                        fontInfo.storeUrl = jsonObject.optString("app_play_url");
                        otherAppsFragment.appItems.entries.add(fontInfo);
                    }
                } catch (JSONException | NullPointerException exception) {
                    otherAppsFragment.appItems = null;
                    exception.printStackTrace();
                } catch (Exception exception) {
                    otherAppsFragment.appItems = null;
                    exception.printStackTrace();
                }
                return null;
        }
    }

    @Override
    public final void onPostExecute(Void result) {
        switch (mode) {
            case 0:
                MainActivity mainActivity = (MainActivity) host;
                try {
                    // With no list there is nothing to bind; an empty list leaves the ListView
                    // without an adapter.
                    if (mainActivity.appItems == null) {
                        return;
                    }
                    if (mainActivity.appItems.entries.size() > 0) {
                        ListView listView = mainActivity.findViewById(R.id.more_apps_list);
                        listView.setAdapter(new FontListAdapter(mainActivity, mainActivity.appItems, 0));
                        listView.setOnItemClickListener(new ItemClickListener(this, 2));
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                return;
            case 1:
                // Mode 1 binds the grid without checking the list, then dismisses the dialog shown
                // in onPreExecute.
                OtherApps otherApps = (OtherApps) host;
                ((GridView) otherApps.findViewById(R.id.apps_list))
                        .setAdapter(new FontListAdapter(otherApps, otherApps.appItems, 1));
                otherApps.progressDialog.dismiss();
                return;
            default:
                OtherAppsFragment otherAppsFragment = (OtherAppsFragment) host;
                // A failed load or parse (null list) keeps the container shown and the subtitle
                // hidden. A loaded list swaps them and fills the list.
                if (otherAppsFragment.appItems != null) {
                    otherAppsFragment.contentContainer.setVisibility(View.GONE);
                    otherAppsFragment.subtitleText.setVisibility(View.VISIBLE);
                    ListView listView = otherAppsFragment.findViewById(R.id.apps_list);
                    listView.setAdapter(new FontListAdapter(otherAppsFragment, otherAppsFragment.appItems, 1));
                    listView.setOnItemClickListener(new ItemClickListener(this, 3));
                } else {
                    otherAppsFragment.contentContainer.setVisibility(View.VISIBLE);
                    otherAppsFragment.subtitleText.setVisibility(View.GONE);
                }
                // Dismissed on both paths, after a successful load or a failed one.
                otherAppsFragment.progressDialog.dismiss();
        }
    }
}
