/*
 * Builds its list view in code rather than from a layout, and fills it with an adapter over the
 * fonts found in the assets.
 */
package com.sellevo.android.font.typeface.cool.font;

import android.os.Bundle;
import android.widget.ListView;

import java.util.List;

import app.base.BaseActivity;
import app.fonts.FontArrayAdapter;
import app.fonts.FontFile;

/**
 * Every font of assets/fonts with its name and a sample line.
 */
public class FontListActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView listView = new ListView(this);
        setContentView(listView);
        // The asset folder is listed here on the main thread, once at each create.
        List<FontFile> fonts = FontFile.listAssets(getAssets());
        FontArrayAdapter adapter = new FontArrayAdapter(this, R.layout.font_list_item, fonts);
        // The adapter also takes its context, list and inflater through public fields, and these
        // are set before the list view gets the adapter.
        adapter.context = this;
        adapter.fonts = fonts;
        adapter.inflater = getLayoutInflater();
        listView.setAdapter(adapter);
    }
}
