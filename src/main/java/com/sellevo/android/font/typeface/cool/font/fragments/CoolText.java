/*
 * Builds a list of text transforms, orders it by positions stored in SharedPreferences, and shows
 * the typed text run through every transform in a RecyclerView. The list holds one
 * FlagEmojiEncoder, one FontName per font name, WrapTransforms, and JoinTransforms of modes 0 and
 * 1. onCreate must build and sort stylishList and install the adapter before the text is restored,
 * because onTextChanged reads both. The text is saved under "FontActivity1" in "MyPre" on destroy
 * and restored on the next create. A fresh start may also show an interstitial ad, gated by a
 * counter on the application object.
 */
package com.sellevo.android.font.typeface.cool.font.fragments;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellevo.android.font.typeface.cool.font.MyApp;
import com.sellevo.android.font.typeface.cool.font.R;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.base.BaseActivity;

import promo.PromoPopup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

import app.fonts.FontAdapter;
import app.fonts.ItemList;

import app.ads.FlagEmojiEncoder;
import ads.FontName;
import app.ads.FontTables;
import app.ads.InterstitialAdManager;
import app.ads.JoinTransform;
import app.ads.Pair;
import app.ads.TextTransform;
import app.ads.WrapTransform;

import app.fontsize.ClearLongClickListener;
import app.fontsize.KeyboardOpenListener;

public class CoolText extends BaseActivity implements TextWatcher {
    public SharedPreferences.Editor prefsEditor;
    public SharedPreferences prefs;
    public FontAdapter adapter;
    public EditText editText;
    public RecyclerView recyclerView;
    /**
     * Sorted transform list built in onCreate; onTextChanged applies its entries in this order, so
     * the row order follows it.
     */
    public ItemList stylishList;
    public ImageView ivOption;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_cool_text);
        ItemList itemList = new ItemList(1);
        // Start time for the build-and-sort duration printed further down.
        long currentTimeMillis = System.currentTimeMillis();
        // Entries are added in a fixed order: the encoder, fonts, wraps, mode-0 joins, then mode-1
        // joins. An entry's index here is its default position, written to prefs on the first run.
        ArrayList transforms = new ArrayList();
        transforms.add(new FlagEmojiEncoder());
        ArrayList fonts = new ArrayList();
        // Each name in FontName.names becomes its own FontName, with the name held in its text
        // field.
        for (String str : FontName.names) {
            FontName font = new FontName();
            font.text = str;
            fonts.add(font);
        }
        transforms.addAll(fonts);
        ArrayList wraps = new ArrayList();
        wraps.add(new Pair("\u2af7", "\u2af8"));
        wraps.add(new Pair("╰", "╯"));
        wraps.add(new Pair("╭", "╮"));
        wraps.add(new Pair("╟", "╢"));
        wraps.add(new Pair("╚", "╝"));
        wraps.add(new Pair("╔", "╗"));
        wraps.add(new Pair("\u269e", "\u269f"));
        wraps.add(new Pair("⟅", "⟆"));
        wraps.add(new Pair("⟦", "⟧"));
        wraps.add(new Pair("☾", "☽"));
        wraps.add(new Pair("【", "】"));
        wraps.add(new Pair("〔", "〕"));
        wraps.add(new Pair("《", "》"));
        wraps.add(new Pair("〘", "〙"));
        wraps.add(new Pair("『", "』"));
        wraps.add(new Pair("┋", "┋"));
        wraps.add(new Pair("[\u0332\u0305", "\u0332\u0305]"));
        // Each Pair becomes one WrapTransform, using first as the prefix and second as the suffix.
        Iterator it = wraps.iterator();
        while (it.hasNext()) {
            Pair pair = (Pair) it.next();
            WrapTransform surroundTransform = new WrapTransform();
            surroundTransform.prefix = (String) pair.first;
            surroundTransform.suffix = (String) pair.second;
            transforms.add(surroundTransform);
        }
        ArrayList separators = new ArrayList();
        separators.add("\u0e56\u06e3\u06dc");
        separators.add("⸾");
        separators.add("⸽");
        separators.add("⸾" + "⸾");
        separators.add("⸽" + "⸽");
        Collections.addAll(separators, "\u2622", "\u2623", "\u2620", "\u26a0");
        Collections.addAll(separators, "\u2624", "\u2695", "\u269a", "\u2020");
        Collections.addAll(separators, "\u262f", "\u2696", "\u262e", "\u2698");
        Collections.addAll(separators, "\u2694", "\u262d", "\u2692", "\u2693");
        Collections.addAll(separators, "\u269b", "\u269c", "\u26a1", "\u26b6");
        Collections.addAll(separators, "\u2625", "\u2720", "\u2719", "\u271e");
        Collections.addAll(separators, "\u271f", "\u2727", "\u22c6", "\u2605");
        Collections.addAll(separators, "\u2606", "\u272a", "\u272b", "\u272c");
        Collections.addAll(separators, "\u272d", "\u272e", "\u272f", "\u2638");
        Collections.addAll(separators, "\u2735", "\u2742", "\u2618", "\u2661");
        Collections.addAll(separators, "\u2665", "\u2764", "\u2698", "\u2740");
        Collections.addAll(separators, "\u2743", "\u2741", "\u273c", "\u2600");
        Collections.addAll(separators, "\u270c", "\u266b", "\u266a", "\u2603");
        Collections.addAll(separators, "\u2744", "\u2745", "\u2746", "\u2615");
        Collections.addAll(separators, "\u2602", "\u2766", "\u2708", "\u2655");
        Collections.addAll(separators, "\u265b", "\u2656", "\u265c", "\u2601");
        separators.add("☾");
        // Each separator string becomes one JoinTransform of mode 0, appended after the wraps.
        Iterator it2 = separators.iterator();
        while (it2.hasNext()) {
            String separator = (String) it2.next();
            JoinTransform joinTransform = new JoinTransform(0);
            joinTransform.separator = separator;
            transforms.add(joinTransform);
        }
        ArrayList marks = new ArrayList();
        marks.add("\u20e0");
        marks.add("\u033e");
        marks.add("\u035a");
        marks.add("\u032b");
        marks.add("\u030f");
        Collections.addAll(marks, "\u0352", "\u0310", "\u0325", "\u0303");
        Collections.addAll(marks, "\u2665", "\u034e", "\u033d\u0353", "\u031f");
        Collections.addAll(marks, "\u0359", "\u033a", "\u0346", "\u033e");
        Collections.addAll(marks, "\u0333", "\u0332", "\u0338", "\u0337");
        marks.add("\u0334");
        marks.add("\u0336");
        char[] charSetOne = FontTables.charSetOne;
        // Only the first 50, 40 and 23 chars of the three tables are used. A shorter table throws
        // ArrayIndexOutOfBoundsException and aborts onCreate.
        for (int i = 0; i < 50; i++) {
            marks.add("" + charSetOne[i]);
        }
        char[] charSetTwo = FontTables.charSetTwo;
        for (int i = 0; i < 40; i++) {
            marks.add("" + charSetTwo[i]);
        }
        char[] charSetThree = FontTables.charSetThree;
        for (int i = 0; i < 23; i++) {
            marks.add("" + charSetThree[i]);
        }
        // Each mark becomes one JoinTransform of mode 1, making these the last entries by default.
        Iterator it3 = marks.iterator();
        while (it3.hasNext()) {
            String mark = (String) it3.next();
            JoinTransform joinTransform2 = new JoinTransform(1);
            joinTransform2.separator = mark;
            transforms.add(joinTransform2);
        }
        itemList.entries = transforms;
        // Maps each entry to its build index; the loop below overwrites every value with the
        // stored position.
        HashMap hashMap = new HashMap();
        for (int i = 0; i < itemList.entries.size(); i++) {
            hashMap.put(itemList.entries.get(i), Integer.valueOf(i));
        }

        SharedPreferences sharedPreferences = getSharedPreferences("stylish_position.xml", MODE_PRIVATE);
        // Each entry's prefs key is the hex of its hashCode, so hashCode 255 gives the key "ff".
        // Only entry 0 is checked to detect the first run. An entry missing its key later falls
        // back to its build index through the default in the loop below. Entries with equal
        // hashCodes share one key and so one position.
        String hexString = Integer.toHexString(itemList.entries.get(0).hashCode());
        // store the default order on the first run
        if (sharedPreferences.getInt(hexString, -1) == -1) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            for (int i2 = 0; i2 < itemList.entries.size(); i2++) {
                edit.putInt(Integer.toHexString(itemList.entries.get(i2).hashCode()), i2);
            }
            edit.apply();
        }
        for (int i3 = 0; i3 < itemList.entries.size(); i3++) {
            TextTransform item = (TextTransform) itemList.entries.get(i3);
            hashMap.put(item, Integer.valueOf(sharedPreferences.getInt(Integer.toHexString(item.hashCode()), i3)));
        }
        // Sorts ascending by position, so stored positions A=2, B=0, C=1 give the order B, C, A.
        // Collections.sort is stable, so entries with equal positions keep their build order.
        Collections.sort(itemList.entries, (a, b) -> ((Integer) hashMap.get(a)).compareTo((Integer) hashMap.get(b)));
        // Prints the elapsed milliseconds of building and sorting to standard output.
        System.out.println("time = " + (System.currentTimeMillis() - currentTimeMillis));
        stylishList = itemList;
        this.ivOption = findViewById(R.id.option);
        findViewById(R.id.font_back).setOnClickListener(new KeyboardOpenListener(this, 0));
        recyclerView = findViewById(R.id.rvRecentCategory);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        editText = findViewById(R.id.et);
        recyclerView.setHasFixedSize(true);
        FontAdapter fontAdapter = new FontAdapter();
        // Starts empty; onTextChanged fills it once the saved text is set.
        fontAdapter.fonts = new ArrayList();
        fontAdapter.context = this;
        adapter = fontAdapter;
        recyclerView.setAdapter(fontAdapter);
        // Registered before the saved text is restored below, so the restored text goes through
        // onTextChanged and fills the list on open.
        editText.addTextChangedListener(this);
        Toolbar toolbar = findViewById(R.id.font_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        prefs = getSharedPreferences("MyPre", MODE_PRIVATE);
        prefsEditor = prefs.edit();
        prefsEditor.apply();
        // Reads the text saved by onDestroy.
        editText.setText(prefs.getString("FontActivity1", ""));
        // The bundle is null only on a fresh start, so recreating the activity, for example on
        // rotation, does not try the ad again.
        if (bundle == null) {
            InterstitialAdManager.getInstance();
            MyApp app = (MyApp) getApplication();
            int count = app.initCount;
            // The counter on MyApp rises only when a loaded ad exists. Once it passes 20, no
            // further ad is tried. While no ad is loaded, each fresh open asks for a load and
            // leaves the counter unchanged.
            if (count <= 20) {
                try {
                    new PromoPopup(4);
                    InterstitialAd interstitialAd = InterstitialAdManager.interstitialAd;
                    if (interstitialAd != null) {
                        // the ad is skipped when the counter is 5 or 8
                        if (count == 5 || count == 8) {
                            app.initCount = count + 1;
                        } else {
                            interstitialAd.show(this);
                            app.initCount = count + 1;
                        }
                    } else {
                        InterstitialAdManager.loadAd(this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        ivOption.setOnClickListener(new KeyboardOpenListener(this, 1));
        ivOption.setOnLongClickListener(new ClearLongClickListener(this));
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        String text = editText.getText().toString();
        if (text.isEmpty()) {
            text = "Cool Text";
        }
        ArrayList results = new ArrayList();
        for (TextTransform textTransform : (ArrayList<TextTransform>) stylishList.entries) {
            results.add(textTransform.transform(text));
        }
        adapter.fonts.clear();
        adapter.fonts.addAll(results);
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void onDestroy() {
        prefs = getSharedPreferences("MyPre", MODE_PRIVATE);
        prefsEditor = prefs.edit();
        prefsEditor.apply();
        // Saves the current text under the key that onCreate restores from. apply writes it
        // asynchronously before the activity is torn down.
        prefsEditor.putString("FontActivity1", editText.getText().toString()).apply();
        super.onDestroy();
    }
}
