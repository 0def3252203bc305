/*
 * Inflates activity_our_apps and starts a loader in mode 1 with this activity as host. The public
 * fields give that host room for a progress dialog, the raw apps JSON and the item list.
 */
package com.sellevo.android.font.typeface.cool.font;

import android.app.ProgressDialog;
import android.os.Bundle;

import org.json.JSONArray;

import app.base.BaseActivity;
import app.fonts.ItemList;
import app.promo.OtherAppsLoader;

/**
 * Our apps: a grid of the apps listed in apps.json.
 */
public class OtherApps extends BaseActivity {
    public ProgressDialog progressDialog;
    public JSONArray appsJson;
    public ItemList appItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_our_apps);
        new OtherAppsLoader(this, 1).execute();
    }
}
