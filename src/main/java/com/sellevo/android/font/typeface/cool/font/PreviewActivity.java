package com.sellevo.android.font.typeface.cool.font;

import android.os.Bundle;

import app.base.BaseActivity;
import app.fontsize.FontPreviewFragment;

/**
 * Hosts the preview of the font named in the intent's extras.
 */
public class PreviewActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FontPreviewFragment()).commit();
        }
    }
}
