/*
 * Robolectric tests of the stylish text screen. They cover the transformed rows and their saved
 * order, restoring typed text across a restart, the copy and share actions on rows and in the
 * action sheet, the symbol keyboard sheet, the interstitial counter, and the individual transform
 * rules. Rows and symbol lists bind during layout, so the tests poll with TestServer.waitUntil
 * before touching children.
 */
package com.sellevo.android.font.typeface.cool.font;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.sellevo.android.font.typeface.cool.font.fragments.CoolText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ads.FontName;
import app.ads.FlagEmojiEncoder;
import app.ads.InterstitialAdManager;
import app.ads.JoinTransform;
import app.ads.WrapTransform;

@RunWith(RobolectricTestRunner.class)
public class CoolTextTest {
    /**
     * The expected number of transform rows, 242, summed from five groups; typing must produce
     * exactly one row per transform.
     */
    private static final int TRANSFORMS = 1 + 18 + 17 + 70 + 136;

    @Test
    public void typingShowsEveryTransformInTheSavedOrderAndTheTextIsRestored() {
        FontName bold = new FontName();
        bold.text = "Bold";
        // Saved positions are keyed by the hex of each transform's hashCode. The flag transform is
        // stored at 1 and the Bold font name at 0, and the screen must order its rows by these
        // positions.
        RuntimeEnvironment.getApplication().getSharedPreferences("stylish_position.xml", 0).edit()
                .putInt(Integer.toHexString(new FlagEmojiEncoder().hashCode()), 1)
                .putInt(Integer.toHexString(bold.hashCode()), 0).commit();
        ActivityController<CoolText> controller = Robolectric.buildActivity(CoolText.class).setup();
        CoolText screen = controller.get();
        // Before any typing, the first row shows the default sample in the first saved style.
        assertEquals("𝐂𝐨𝐨𝐥 𝐓𝐞𝐱𝐭", screen.adapter.fonts.get(0));

        screen.editText.setText("Hello 1");
        assertEquals(TRANSFORMS, screen.adapter.fonts.size());
        assertEquals("𝐇𝐞𝐥𝐥𝐨 𝟏", screen.adapter.fonts.get(0));
        // The flag transform turns each letter into a flag letter followed by a space, so the
        // original space becomes a double space before the unchanged 1.
        assertEquals("🇭 🇪 🇱 🇱 🇴  1", screen.adapter.fonts.get(1));
        assertEquals("𝐻𝑒𝑙𝑙𝑜 1", screen.adapter.fonts.get(2));
        // The last transform puts its separator after every non-space character, including the 1,
        // and leaves the space bare.
        assertEquals("H\u2740e\u2740l\u2740l\u2740o\u2740 1\u2740", screen.adapter.fonts.get(TRANSFORMS - 1));

        // Destroying and reopening checks that the typed text survives and that the rows are
        // rebuilt from it.
        controller.pause().stop().destroy();
        CoolText reopened = Robolectric.buildActivity(CoolText.class).setup().get();
        assertEquals("Hello 1", reopened.editText.getText().toString());
        assertEquals("𝐇𝐞𝐥𝐥𝐨 𝟏", reopened.adapter.fonts.get(0));

        // Home must be handled, and the parent activity must resolve to MainActivity.
        assertTrue(shadowOf(reopened).clickMenuItem(android.R.id.home));
        assertEquals(MainActivity.class.getName(), reopened.getSupportParentActivityIntent().getComponent().getClassName());
    }

    @Test
    public void rowButtonsAndTheActionSheetCopyAndShare() {
        CoolText screen = Robolectric.buildActivity(CoolText.class).setup().get();
        screen.editText.setText("Hi");
        String text = screen.adapter.fonts.get(1).toString();
        // Row 1 may not be bound yet, so the test waits until it shows the expected text before
        // using its buttons.
        TestServer.waitUntil(() -> screen.recyclerView.getChildCount() > 1
                && ((TextView) screen.recyclerView.getChildAt(1).findViewById(R.id.row_text)).getText().toString().equals(text));
        View row = screen.recyclerView.getChildAt(1);
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);

        // The row's copy button must put the text on the clipboard and confirm with a toast, and
        // its share button must start a chooser.
        row.findViewById(R.id.row_copy).performClick();
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());
        row.findViewById(R.id.row_share).performClick();
        assertSharedText(screen, text);

        // Tapping the row itself opens the action sheet showing the same text.
        row.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals(text, ((TextView) sheet.findViewById(R.id.sheet_text)).getText().toString());
        // Overwriting the clipboard first shows that the sheet's own copy button writes the text
        // again, rather than the earlier row copy still being there.
        clipboard.setText("other");
        sheet.findViewById(R.id.sheet_copy).performClick();
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        sheet.findViewById(R.id.sheet_share).performClick();
        assertSharedText(screen, text);
        // The close button must dismiss the sheet.
        sheet.findViewById(R.id.sheet_close).performClick();
        assertFalse(sheet.isShowing());
    }

    /**
     * Expects the next started activity to be a chooser whose wrapped intent is text/plain with
     * the text as EXTRA_TEXT.
     */
    private static void assertSharedText(CoolText screen, String text) {
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertEquals(text, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void symbolKeyboardInsertsAppendsOrAtTheCursorAndDeletes() {
        CoolText screen = Robolectric.buildActivity(CoolText.class).setup().get();
        EditText text = screen.editText;
        text.setText("ab");
        // font_back opens the symbol keyboard sheet.
        screen.findViewById(R.id.font_back).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView symbols = sheet.findViewById(R.id.symbol_list);

        // Trace: with no selection set, ♥ goes to the end (ab → ab♥); at cursor 1 the star gives
        // a★b♥; at cursor 0 the heart gives ♥a★b♥; after the arrows category, ← is expected at the
        // end.
        tapFirst(symbols, "♥");
        assertEquals("ab♥", text.getText().toString());
        text.setSelection(1);
        ((RadioGroup) sheet.findViewById(R.id.category_group)).check(R.id.category_stars);
        tapFirst(symbols, "★");
        assertEquals("a★b♥", text.getText().toString());
        text.setSelection(0);
        ((RadioGroup) sheet.findViewById(R.id.category_group)).check(R.id.category_hearts);
        tapFirst(symbols, "♥");
        assertEquals("♥a★b♥", text.getText().toString());
        ((RadioGroup) sheet.findViewById(R.id.category_group)).check(R.id.category_arrows);
        tapFirst(symbols, "←");
        assertEquals("♥a★b♥←", text.getText().toString());

        // Backspace drops the last character; clear followed by backspace must end with empty
        // text.
        sheet.findViewById(R.id.keyboard_backspace).performClick();
        assertEquals("♥a★b♥", text.getText().toString());
        sheet.findViewById(R.id.keyboard_clear).performClick();
        sheet.findViewById(R.id.keyboard_backspace).performClick();
        assertEquals("", text.getText().toString());

        text.setText("xyz");
        // A click on ivOption removes one character (xyz → xy); after a long press, the next click
        // must leave the text empty.
        screen.ivOption.performClick();
        assertEquals("xy", text.getText().toString());
        screen.ivOption.performLongClick();
        screen.ivOption.performClick();
        assertEquals("", text.getText().toString());
    }

    /**
     * Changing category rebinds the list, so this waits until the first row shows the wanted
     * symbol before tapping it.
     */
    private static void tapFirst(RecyclerView symbols, String symbol) {
        TestServer.waitUntil(() -> symbols.getChildCount() > 0
                && ((TextView) symbols.getChildAt(0).findViewById(R.id.symbol_text)).getText().toString().equals(symbol));
        symbols.getChildAt(0).performClick();
    }

    @Test
    public void aFreshOpenLoadsOrShowsTheInterstitialByTheCounter() {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        InterstitialAdManager.interstitialAd = null;
        Robolectric.buildActivity(CoolText.class).setup();
        TestServer.waitUntil(() -> InterstitialAdManager.interstitialAd != null);
        // With an empty slot, opening the screen loads an ad and leaves the counter at 0.
        assertEquals(0, app.initCount);

        Robolectric.buildActivity(CoolText.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(InterstitialAdManager.interstitialAd);
        // With an ad ready and the counter at 0, opening shows the ad, which empties the slot, and
        // the counter becomes 1.
        assertEquals(1, app.initCount);
        app.initCount = 5;
        Robolectric.buildActivity(CoolText.class).setup();
        TestServer.waitUntil(() -> InterstitialAdManager.interstitialAd != null);
        InterstitialAd ready = InterstitialAdManager.interstitialAd;
        Robolectric.buildActivity(CoolText.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // At counter 5 with an ad ready, the ad is kept unshown while the counter still advances,
        // to 6.
        assertSame(ready, InterstitialAdManager.interstitialAd);
        assertEquals(6, app.initCount);
        app.initCount = 21;
        InterstitialAdManager.interstitialAd = null;
        Robolectric.buildActivity(CoolText.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(InterstitialAdManager.interstitialAd);
        // At counter 21 with an empty slot, nothing is loaded and the counter stays at 21.
        assertEquals(21, app.initCount);
    }

    @Test
    public void transformRules() {
        // Mode 0 puts the separator on both sides of each non-space character, mode 1 only after
        // it, and spaces pass unchanged.
        JoinTransform join = new JoinTransform(0);
        join.separator = "-";
        assertEquals("-a- -b-", join.transform("a b"));
        JoinTransform after = new JoinTransform(1);
        after.separator = "-";
        assertEquals("a- b-", after.transform("a b"));
        WrapTransform wrap = new WrapTransform();
        wrap.prefix = "[";
        wrap.suffix = "]";
        // The wrap adds prefix and suffix around each non-space character: ab c → [a][b] [c].
        assertEquals("[a][b] [c]", wrap.transform("ab c"));
        // Letters of either case become flag letters followed by a space, while digits and
        // punctuation pass unchanged.
        assertEquals("🇦 🇧 1!", new FlagEmojiEncoder().transform("Ab1!"));
        FontName script = new FontName();
        script.text = "Script";
        assertEquals("ℬℯℯ ℋ𝒾𝓋ℯ 7", script.transform("Bee Hive 7"));
        // A font name hashes like its text, which is what ties the saved positions above to
        // FontName transforms.
        assertEquals("Script".hashCode(), script.hashCode());
    }
}
