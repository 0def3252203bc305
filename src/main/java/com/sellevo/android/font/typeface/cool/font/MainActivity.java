/*
 * Home screen: it lays out activity_main, adds the font settings fragment on a fresh start, and
 * starts two background loads, the promoted-app list and a native ad. Its public fields are where
 * other classes find those results: ItemClickListener reads appItems in mode 2, and the exit sheet
 * gets nativeAd when Back is pressed. Menu items start the other screens or request an in-app
 * review.
 */
package com.sellevo.android.font.typeface.cool.font;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.sellevo.android.font.typeface.cool.font.fragments.CoolText;
import com.sellevo.android.font.typeface.cool.font.fragments.OtherAppsFragment;

import org.json.JSONArray;

import app.ads.StoreRatingListener;
import app.base.BaseActivity;
import app.fonts.ItemList;
import app.fontsize.FontSettingsFragment;
import app.fontsize.NativeAdDialogFragment;
import app.promo.AdLoadedListener;
import app.promo.OtherAppsLoader;
import app.review.ActivityHolder;

/**
 * Home: the font size screen with the more-apps list under it. The menu opens the other screens
 * and the rating; Back asks through the exit sheet.
 */
public class MainActivity extends BaseActivity {
    /**
     * Handed to the exit sheet as it stands at each Back press, so it is null there if nothing has
     * assigned it yet.
     */
    public NativeAd nativeAd;
    public ItemList appItems;
    public JSONArray appsJson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // A non-null bundle means recreation, and the fragment manager then restores the fragment
        // itself; adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.font_settings, new FontSettingsFragment()).commit();
        }
        // Mode 0 makes this activity the loader's host; OtherApps passes 1.
        new OtherAppsLoader(this, 0).execute();
        new AdLoader.Builder(this, getString(R.string.native_ad_id)).forNativeAd(new AdLoadedListener(this))
                .build().loadAd(new AdRequest.Builder().build());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_stylish_text) {
            startActivity(new Intent(this, CoolText.class));
        } else if (id == R.id.menu_more_apps) {
            startActivity(new Intent(this, OtherAppsFragment.class));
        } else if (id == R.id.menu_our_apps) {
            startActivity(new Intent(this, OtherApps.class));
        } else if (id == R.id.menu_rate) {
            // The holder gets the activity and review manager before it is registered as the
            // complete listener; if the request fails, StoreRatingListener handles it instead.
            ActivityHolder holder = new ActivityHolder();
            holder.activity = this;
            holder.manager = ReviewManagerFactory.create(this);
            holder.manager.requestReviewFlow().addOnCompleteListener(holder).addOnFailureListener(new StoreRatingListener(this, 0));
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // A new sheet is built on each press, with an ad view inflated without a parent so the
        // sheet can place it.
        NativeAdDialogFragment exitSheet = new NativeAdDialogFragment();
        exitSheet.activity = this;
        exitSheet.nativeAd = nativeAd;
        exitSheet.nativeAdView = (NativeAdView) getLayoutInflater().inflate(R.layout.native_ad, null);
        exitSheet.show(getSupportFragmentManager(), "exit");
    }
}
