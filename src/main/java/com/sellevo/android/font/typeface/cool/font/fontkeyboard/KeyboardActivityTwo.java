package com.sellevo.android.font.typeface.cool.font.fontkeyboard;

import app.base.BaseActivity;

/**
 * The font keyboard screen: its title, from the manifest.
 */
public class KeyboardActivityTwo extends BaseActivity {
}
