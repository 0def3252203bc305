/*
 * Checks connectivity once when the activity is created. When a network is connected or
 * connecting, it starts an OtherAppsLoader with this activity and 2. Otherwise it shows the error
 * icon and a "No internet connection!" message and hides the subtitle. The container, item list,
 * JSON array and progress dialog fields are not assigned in this class. No later retry happens if
 * the network returns.
 */
package com.sellevo.android.font.typeface.cool.font.fragments;

import android.app.ProgressDialog;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sellevo.android.font.typeface.cool.font.R;

import androidx.core.content.ContextCompat;

import app.base.BaseActivity;

import app.promo.OtherAppsLoader;

import app.fonts.ItemList;

import org.json.JSONArray;

public class OtherAppsFragment extends BaseActivity {
    public ViewGroup contentContainer;

    public ItemList appItems;

    public JSONArray appsJson;

    public ProgressDialog progressDialog;

    public ImageView noInternetIcon;

    public TextView messageText;
    public TextView subtitleText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_apps);
        contentContainer = findViewById(R.id.otherApps);
        noInternetIcon = findViewById(R.id.noInternetIcon);
        messageText = findViewById(R.id.noInternetMessage);
        subtitleText = findViewById(R.id.noInternetsubTitle);

        ConnectivityManager cm =  (ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, which the null check
        // treats as offline.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // A network that is still connecting counts as connected, so the loader may start before
        // the link is usable.
        boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();


        if(isConnected){
            OtherAppsLoader otherAppsLoader = new OtherAppsLoader(this,2);
            otherAppsLoader.execute();
        }else {
            noInternetIcon.setVisibility(View.VISIBLE);
            messageText.setVisibility(View.VISIBLE);
            subtitleText.setVisibility(View.GONE);
            noInternetIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_error_in_loading));
            messageText.setText("No internet connection!");
        }
    }


}
