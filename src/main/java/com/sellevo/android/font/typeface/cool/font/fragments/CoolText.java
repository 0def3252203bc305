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

/**
 * Renders the field text through every transform and lists the results; it watches its own
 * EditText, so each edit rebuilds the whole list.
 */
public class CoolText extends BaseActivity implements TextWatcher {
    public SharedPreferences.Editor prefsEditor;
    public SharedPreferences prefs;
    public FontAdapter adapter;
    public EditText editText;
    public RecyclerView recyclerView;
    public ItemList stylishList;
    public ImageView ivOption;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_cool_text);
        // The order entries are added below sets each transform's default position: the flag
        // encoder, font names, wraps, then both kinds of join.
        ItemList itemList = new ItemList(1);
        long currentTimeMillis = System.currentTimeMillis();
        ArrayList arrayList = new ArrayList();
        arrayList.add(new FlagEmojiEncoder());
        ArrayList arrayList2 = FontName.names;
        ArrayList arrayList3 = new ArrayList();
        // One FontName per entry of FontName.names, kept in that list's order.
        for (String str : (ArrayList<String>) FontName.names) {
            FontName font = new FontName();
            font.text = str;
            arrayList3.add(font);
        }
        arrayList.addAll(arrayList3);
        ArrayList arrayList4 = new ArrayList();
        arrayList4.add(new Pair("\u2af7", "\u2af8"));
        arrayList4.add(new Pair("╰", "╯"));
        arrayList4.add(new Pair("╭", "╮"));
        arrayList4.add(new Pair("╟", "╢"));
        arrayList4.add(new Pair("╚", "╝"));
        arrayList4.add(new Pair("╔", "╗"));
        arrayList4.add(new Pair("\u269e", "\u269f"));
        arrayList4.add(new Pair("⟅", "⟆"));
        arrayList4.add(new Pair("⟦", "⟧"));
        arrayList4.add(new Pair("☾", "☽"));
        arrayList4.add(new Pair("【", "】"));
        arrayList4.add(new Pair("〔", "〕"));
        arrayList4.add(new Pair("《", "》"));
        arrayList4.add(new Pair("〘", "〙"));
        arrayList4.add(new Pair("『", "』"));
        arrayList4.add(new Pair("┋", "┋"));
        // Prefix and suffix can be several chars long; they are used exactly as given.
        arrayList4.add(new Pair("[\u0332\u0305", "\u0332\u0305]"));
        Iterator it = arrayList4.iterator();
        while (it.hasNext()) {
            Pair pair = (Pair) it.next();
            String str2 = (String) pair.first;
            String str3 = (String) pair.second;
            WrapTransform surroundTransform = new WrapTransform();
            surroundTransform.prefix = str2;
            surroundTransform.suffix = str3;
            arrayList.add(surroundTransform);
        }
        ArrayList arrayList5 = new ArrayList();
        arrayList5.add("\u0e56\u06e3\u06dc");
        arrayList5.add("⸾");
        arrayList5.add("⸽");
        arrayList5.add("⸾" + "⸾");
        arrayList5.add("⸽" + "⸽");
        Collections.addAll(arrayList5, "\u2622", "\u2623", "\u2620", "\u26a0");
        Collections.addAll(arrayList5, "\u2624", "\u2695", "\u269a", "\u2020");
        Collections.addAll(arrayList5, "\u262f", "\u2696", "\u262e", "\u2698");
        Collections.addAll(arrayList5, "\u2694", "\u262d", "\u2692", "\u2693");
        Collections.addAll(arrayList5, "\u269b", "\u269c", "\u26a1", "\u26b6");
        Collections.addAll(arrayList5, "\u2625", "\u2720", "\u2719", "\u271e");
        Collections.addAll(arrayList5, "\u271f", "\u2727", "\u22c6", "\u2605");
        Collections.addAll(arrayList5, "\u2606", "\u272a", "\u272b", "\u272c");
        Collections.addAll(arrayList5, "\u272d", "\u272e", "\u272f", "\u2638");
        Collections.addAll(arrayList5, "\u2735", "\u2742", "\u2618", "\u2661");
        Collections.addAll(arrayList5, "\u2665", "\u2764", "\u2698", "\u2740");
        Collections.addAll(arrayList5, "\u2743", "\u2741", "\u273c", "\u2600");
        Collections.addAll(arrayList5, "\u270c", "\u266b", "\u266a", "\u2603");
        Collections.addAll(arrayList5, "\u2744", "\u2745", "\u2746", "\u2615");
        Collections.addAll(arrayList5, "\u2602", "\u2766", "\u2708", "\u2655");
        Collections.addAll(arrayList5, "\u265b", "\u2656", "\u265c", "\u2601");
        arrayList5.add("☾");
        Iterator it2 = arrayList5.iterator();
        while (it2.hasNext()) {
            String str4 = (String) it2.next();
            JoinTransform joinTransform = new JoinTransform(0);
            joinTransform.separator = str4;
            arrayList.add(joinTransform);
        }
        ArrayList arrayList6 = new ArrayList();
        arrayList6.add("\u20e0");
        arrayList6.add("\u033e");
        arrayList6.add("\u035a");
        arrayList6.add("\u032b");
        arrayList6.add("\u030f");
        Collections.addAll(arrayList6, "\u0352", "\u0310", "\u0325", "\u0303");
        Collections.addAll(arrayList6, "\u2665", "\u034e", "\u033d\u0353", "\u031f");
        Collections.addAll(arrayList6, "\u0359", "\u033a", "\u0346", "\u033e");
        Collections.addAll(arrayList6, "\u0333", "\u0332", "\u0338", "\u0337");
        arrayList6.add("\u0334");
        arrayList6.add("\u0336");
        // The loops below take fixed leading counts (50, 40, 23), so each table must hold at least
        // that many chars or onCreate throws ArrayIndexOutOfBoundsException.
        char[] charSetOne = FontTables.charSetOne;
        for (int i = 0; i < 50; i++) {
            arrayList6.add("" + charSetOne[i]);
        }
        char[] charSetTwo = FontTables.charSetTwo;
        for (int i = 0; i < 40; i++) {
            arrayList6.add("" + charSetTwo[i]);
        }
        char[] charSetThree = FontTables.charSetThree;
        for (int i = 0; i < 23; i++) {
            arrayList6.add("" + charSetThree[i]);
        }
        Iterator it3 = arrayList6.iterator();
        while (it3.hasNext()) {
            String str5 = (String) it3.next();
            JoinTransform joinTransform2 = new JoinTransform(1);
            joinTransform2.separator = str5;
            arrayList.add(joinTransform2);
        }
        itemList.entries = arrayList;
        // Keyed by the transform objects themselves, so lookups depend on TextTransform's hashCode
        // and equals.
        HashMap hashMap = new HashMap();
        for (int i = 0; i < itemList.entries.size(); i++) {
            hashMap.put((TextTransform) itemList.entries.get(i), Integer.valueOf(i));
        }

        // Saved positions are keyed by the hex hashCode of each transform; transforms with the
        // same hashCode share one key and so one position.
        SharedPreferences sharedPreferences = getSharedPreferences("stylish_position.xml", MODE_PRIVATE);
        String hexString = Integer.toHexString(((TextTransform) itemList.entries.get(0)).hashCode());
        // store the default order on the first run
        if (sharedPreferences.getInt(hexString, -1) == -1) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            for (int i2 = 0; i2 < itemList.entries.size(); i2++) {
                edit.putInt(Integer.toHexString(((TextTransform) itemList.entries.get(i2)).hashCode()), i2);
            }
            edit.apply();
        }
        for (int i3 = 0; i3 < itemList.entries.size(); i3++) {
            TextTransform item = (TextTransform) itemList.entries.get(i3);
            // The default i3 gives a transform with no saved key its build index.
            hashMap.put(item, Integer.valueOf(sharedPreferences.getInt(Integer.toHexString(item.hashCode()), i3)));
        }
        // The map handed to the comparator now holds each transform's saved position rather than
        // its build index.
        Collections.sort(itemList.entries, (a, b) -> ((Integer) hashMap.get(a)).compareTo((Integer) hashMap.get(b)));
        System.out.println("time = " + (System.currentTimeMillis() - currentTimeMillis));
        stylishList = itemList;
        this.ivOption = findViewById(R.id.option);
        ((ImageView) findViewById(R.id.font_back)).setOnClickListener(new KeyboardOpenListener(this, 0));
        recyclerView = findViewById(R.id.rvRecentCategory);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        editText = findViewById(R.id.et);
        recyclerView.setHasFixedSize(true);
        FontAdapter fontAdapter = new FontAdapter();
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
        SharedPreferences sharedPreferences2 = getSharedPreferences("MyPre", MODE_PRIVATE);
        prefs = sharedPreferences2;
        SharedPreferences.Editor edit2 = sharedPreferences2.edit();
        prefsEditor = edit2;
        edit2.apply();
        editText.setText(prefs.getString("FontActivity1", ""));
        // Only on a fresh start; a recreated activity (bundle present) neither shows an ad nor
        // advances the counter.
        if (bundle == null) {
            InterstitialAdManager.getInstance();
            MyApp application2 = (MyApp) getApplication();
            int i4 = application2.initCount;
            // Above 20 no ad is shown or loaded for the rest of the app's life.
            if (i4 <= 20) {
                try {
                    new PromoPopup(4);
                    InterstitialAd interstitialAd = InterstitialAdManager.interstitialAd;
                    // With no ad ready, one is loaded and the counter stays put, so this count is
                    // tried again next time.
                    if (interstitialAd != null) {
                        // the ad is skipped when the counter is 5 or 8
                        if (i4 == 5 || i4 == 8) {
                            // The counter advances on both a skip and a show, so 5 and 8 each skip
                            // exactly once.
                            application2.initCount = i4 + 1;
                        } else {
                            interstitialAd.show(this);
                            application2.initCount = i4 + 1;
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
        // Uses the whole field, not the callback arguments; only empty text falls back to the
        // sample, and whitespace-only text is rendered as is.
        String trim = editText.getText().toString();
        if (trim.isEmpty()) {
            trim = "Cool Text";
        }
        ItemList itemList = this.stylishList;
        ArrayList arrayList = new ArrayList();
        for (TextTransform textTransform : (ArrayList<TextTransform>) itemList.entries) {
            // Results keep the sorted order of entries, so list rows match the saved positions.
            arrayList.add(textTransform.transform(trim));
        }
        FontAdapter adapter2 = adapter;
        adapter2.fonts.clear();
        adapter2.fonts.addAll(arrayList);
        adapter2.notifyDataSetChanged();
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void onDestroy() {
        // The field text is saved under "FontActivity1", the key onCreate reads back; apply writes
        // it asynchronously.
        prefs = getSharedPreferences("MyPre", MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        prefsEditor = edit;
        edit.apply();
        SharedPreferences.Editor putString = prefsEditor.putString("FontActivity1", editText.getText().toString());
        putString.apply();
        super.onDestroy();
    }
}
