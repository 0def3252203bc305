/*
 * Screen fragment that previews one font. onCreateView reads the font name and the asset file name
 * from the host activity's intent extras, and shows the name as the action bar title with an up
 * button. It fills four lines with randomly chosen sample phrases in that typeface, then loads an
 * adaptive banner ad sized to the screen width into a frame.
 */
package app.fontsize;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.sellevo.android.font.typeface.cool.font.R;

import app.base.BaseActivity;
import app.promo.BannerAdListener;

import java.util.Random;

public class FontPreviewFragment extends Fragment {

    public AdView adView;
    /**
     * textView4 holds the first preview line, and textView1 to textView3 hold the other three.
     */
    public TextView textView4, textView1, textView2, textView3;
    public LinearLayout previewLayout;
    public FrameLayout adFrame;

    /**
     * Picks one entry of the font_previews array at random and adds two trailing spaces. nextInt
     * needs a positive bound, so an empty array throws. A new Random is made on each call, so the
     * four lines are drawn independently and can repeat.
     */
    public final String randomPreviewText() {

        Random generator = new Random();
        String[] variety = getResources().getStringArray(R.array.font_previews);
        int randomIndex = generator.nextInt(variety.length);

        String randomStr = variety[randomIndex];

        return randomStr + "  ";

    }

    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        final View inflate = layoutInflater.inflate(R.layout.fragment_font_preview, viewGroup, false);
        textView4 = inflate.findViewById(R.id.preview_line_1);
        textView1 = inflate.findViewById(R.id.preview_line_2);
        textView2 = inflate.findViewById(R.id.preview_line_3);
        textView3 = inflate.findViewById(R.id.preview_line_4);
        previewLayout = inflate.findViewById(R.id.preview_layout);
        adFrame = inflate.findViewById(R.id.ad_view_container);
        // Without extras on the intent, the getString call below throws NullPointerException; both
        // fontName and ttf are expected.
        final Bundle extras = this.getActivity().getIntent().getExtras();
        ((BaseActivity) this.getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((BaseActivity) this.getActivity()).getSupportActionBar().setHomeButtonEnabled(true);
        final String fontName = extras.getString("fontName");
        ((BaseActivity) this.getActivity()).getSupportActionBar().setTitle(fontName);
        // ttf is a file name under assets/fonts; createFromAsset fails if that file is not there.
        final Typeface typeface = Typeface.createFromAsset(this.getActivity().getAssets(), "fonts/" + extras.getString("ttf"));
        textView4.setText(randomPreviewText());
        textView1.setText(randomPreviewText());
        textView2.setText(randomPreviewText());
        textView3.setText(randomPreviewText());
        textView4.setTypeface(typeface);
        textView1.setTypeface(typeface);
        textView2.setTypeface(typeface);
        textView3.setTypeface(typeface);
        adView = new AdView(getActivity());
        adView.setAdUnitId(getResources().getString(R.string.banner_ad_id));
        adFrame.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        // The banner width is in dp, which is the pixel width divided by the density. Example:
        // 1080 px at density 2.625 gives 411 dp after truncation.
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        // The ad size has to be set on the AdView before loadAd is called.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getActivity(), adWidth);
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        adView.setAdListener(new BannerAdListener(this, 1));
        inflate.setFocusableInTouchMode(true);
        return inflate;

    }


}
