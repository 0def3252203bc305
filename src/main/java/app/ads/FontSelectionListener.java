package app.ads;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * The two actions on a styled text: copy and share. A listener loads its own interstitial the
 * first time one of them runs, not for each row it is bound to.
 */
public final class FontSelectionListener {
    public final Context context;
    public InterstitialAd interstitialAd;

    public FontSelectionListener(Context context) {
        this.context = context;
    }

    private void loadInterstitial() {
        if (interstitialAd == null) {
            InterstitialAd.load(context, "YOUR_INTERSTITIAL_AD_UNIT_ID", AdRequestHolder.adRequest, new InterstitialLoadCallback(this));
        }
    }

    /**
     * Copies the text to the clipboard.
     */
    public final void primaryAction(String text) {
        loadInterstitial();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        Toast.makeText(context, "Copied to clipboard", Toast.LENGTH_SHORT).show();
    }

    /**
     * Shares the text as text/plain through a chooser.
     */
    public final void secondaryAction(String text) {
        loadInterstitial();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, "Share via"));
    }
}
