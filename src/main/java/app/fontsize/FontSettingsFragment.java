/*
 * Builds a screen for changing the system-wide font scale and previewing styled text. onCreateView
 * inflates the layout, loads the stored font_scale into a seek bar, creates one clickable card per
 * entry of the font_names array, installs StyledTextFilter on the preview input and starts a
 * native ad load. The fields are public, and each helper listener is built with this fragment,
 * which lets those helpers read and change its state; StyledTextFilter reads selectedFontOption on
 * every edit. onActivityResult writes fontScale to the system setting once write permission is
 * held, and onResume brings the seek bar and percent label back in line with the stored value.
 */
package app.fontsize;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.InputFilter;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.sellevo.android.font.typeface.cool.font.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.warkiz.widget.IndicatorSeekBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import actions.CallbackAction;
import app.promo.EmptyAdListener;
import dialogs.DialogClickListener;
import helpers.WindowHelper;
import listeners.SeekChangeHandler;
import tasks.PromoTask;
import widgets.ActionDialog;
import widgets.FontOptionView;

public class FontSettingsFragment extends Fragment {

    /**
     * Matched in onActivityResult: a result only leads to a write when it comes back with this
     * request code.
     */
    static final int SETTINGS_PERMISSION_REQUEST = 100;
    /**
     * The no-argument constructor binds the handler to the looper of the thread that constructs
     * the fragment.
     */
    public final Handler uiHandler = new Handler();
    public final FontScaleRunnable sizeChangeListener = new FontScaleRunnable(this, 0);
    public final FontScaleRunnable sizeChangeAltListener = new FontScaleRunnable(this, 1);
    /**
     * Holds every FontOptionView built in onCreateView, in font_names order, so a view's position
     * here equals its unicode id.
     */
    public final ArrayList<FontOptionView> optionViews = new ArrayList<>();
    public LinearLayout increaseLayout;
    public LinearLayout decreaseLayout;
    public ImageView decreaseIcon;
    public TextView previewText;
    public RecyclerView optionRecycler;
    public EditText previewInput;
    public Button applyButton;
    /**
     * The chosen style; while this is null or not enabled, StyledTextFilter leaves typed text
     * unchanged.
     */
    public FontOptionView selectedFontOption;
    /**
     * The scale that onActivityResult writes to the font_scale system setting, where 1.0 is the
     * platform default size.
     */
    public float fontScale;
    public RelativeLayout firstRow;
    public RelativeLayout secondRow;
    public LinearLayout optionContainer;
    public RelativeLayout defaultSizeRow;
    public TextView fontCountText;
    public TextView percentLabel;
    public TextView percentValue;
    public TextView scaleLabelStart;
    public TextView scaleLabelMiddle;
    public TextView scaleLabelEnd;
    public TextView deviceWarningText;
    public IndicatorSeekBar fontScaleSeekBar;
    public ImageView deviceWarningIcon;
    public FrameLayout adContainer;
    /**
     * Released in onDestroy when non-null.
     */
    public NativeAd nativeAd;
    public List fontOptions;
    public ActionDialog warningDialog;
    public String[] fontNames;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Settings.System.canWrite exists only from API 23, so on older versions nothing is
        // written and the result is only forwarded to super.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Writes only for this request code and only if the permission is now held; a denial
            // or any other request code just logs.
            if (requestCode == SETTINGS_PERMISSION_REQUEST && Settings.System.canWrite(getActivity())) {
                try {
                    // If the write throws, the exception is printed and the dialog below is never
                    // shown.
                    Settings.System.putFloat(getActivity().getContentResolver(), "font_scale", fontScale);
                    warningDialog.positiveButton.setOnClickListener(new DialogClickListener(this.warningDialog, 5));
                    CallbackAction callbackAction = new CallbackAction(6);
                    warningDialog.positiveButton.setOnClickListener(new DialogActionListener(2, this.warningDialog, callbackAction));
                    warningDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Log.d("TAG", "CODE_WRITE_SETTINGS_PERMISSION Failed");
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs only on first creation; when the fragment is restored from saved state the promo
        // task is not started again.
        if (bundle == null) {
            new PromoTask(this, 1).execute("");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_font, viewGroup, false);
        WindowHelper.setup(getActivity());

        fontScaleSeekBar = inflate.findViewById(R.id.seekbar_font_scale);
        scaleLabelStart = inflate.findViewById(R.id.scale_label_left);
        scaleLabelMiddle = inflate.findViewById(R.id.scale_label_center);
        scaleLabelEnd = inflate.findViewById(R.id.scale_label_right);
        percentLabel = inflate.findViewById(R.id.font_percent_label);
        percentValue = inflate.findViewById(R.id.font_percent_text);
        optionContainer = inflate.findViewById(R.id.font_option_container);
        fontCountText = inflate.findViewById(R.id.font_count_text);
        previewInput = inflate.findViewById(R.id.text_input);
        increaseLayout = inflate.findViewById(R.id.linear_layout_increase_size);
        decreaseLayout = inflate.findViewById(R.id.linear_layout_decrease_size);
        previewText = inflate.findViewById(R.id.preview_text_view);
        decreaseIcon = inflate.findViewById(R.id.decrease_size_imageview);
        applyButton = inflate.findViewById(R.id.apply_button);
        deviceWarningText = inflate.findViewById(R.id.warning_text);
        deviceWarningIcon = inflate.findViewById(R.id.warning_imageView);
        firstRow = inflate.findViewById(R.id.first_row);
        secondRow = inflate.findViewById(R.id.second_row);
        LinearLayout thirdRow = inflate.findViewById(R.id.third_row);
        ShimmerFrameLayout shimmerContainer = inflate.findViewById(R.id.shimmer_view_container);
        adContainer = inflate.findViewById(R.id.ads_container_native);

        String warningMessage = getResources().getString(R.string.system_write_permission_warning);

        // The warning dialog is assembled here, with its content view and positive button stored
        // on ActionDialog; onActivityResult later attaches listeners to that button and shows the
        // dialog, so this setup has to be done before any permission result arrives.
        warningDialog = new ActionDialog(getActivity());
        warningDialog.context = getActivity();
        View dialogView = warningDialog.getLayoutInflater().inflate(R.layout.alert_dialog, null, false);
        warningDialog.contentView = dialogView;
        warningDialog.positiveButton = dialogView.findViewById(R.id.dialog_button);
        ImageView warningIcon = dialogView.findViewById(R.id.dialog_icon);
        TextView dialogMessage = dialogView.findViewById(R.id.dialog_message);
        dialogMessage.setText(warningMessage);

        // Reloaded from the app assets each time the view is created; createFromAsset throws if
        // the file is missing.
        Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Macondo-Regular.ttf");
        previewText.setTypeface(typeface);

        optionRecycler = inflate.findViewById(R.id.list);

        applyButton.setOnClickListener(new SettingsClickListener(this, 2));

        // Falls back to 1.0 if the setting is absent; the seek bar works in percent, so a scale of
        // 1.15 becomes progress 115.
        float fontScale = Settings.System.getFloat(getContext().getContentResolver(), "font_scale", 1.0f);
        fontScaleSeekBar.setProgress(fontScale * 100.0f);
        fontScaleSeekBar.setOnSeekChangeListener(new SeekChangeHandler(this, 17));

        defaultSizeRow = inflate.findViewById(R.id.restore_to_default);

        // The 80 to 250 percent range, scales 0.8 to 2.5, is applied only on API 30 and above;
        // older versions keep the seek bar's own bounds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            fontScaleSeekBar.setMin(80.0f);
            fontScaleSeekBar.setMax(250.0f);
        }

        Button resetButton = inflate.findViewById(R.id.apply_button_default);
        resetButton.setOnClickListener(new SettingsClickListener(this, 3));

        fontNames = getActivity().getResources().getStringArray(R.array.font_names);
        getActivity().getResources().getStringArray(R.array.font_previews);

        // Sequential index given to each option as its unicode id; StyledTextFilter switches on
        // it, so the order of font_names decides which style each label selects.
        int id = 0;
        for (String fontName : fontNames) {
            // A random view id in -350..549 (nextInt(900) yields 0..899, minus 350), unrelated to
            // the sequential index.
            int customId = (new Random().nextInt(900) - 350);

            CardView cardView = new CardView(getActivity(), null);
            ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Margins, radius, elevation and padding are raw pixel values, so their on-screen size
            // varies with density; only setTextSize is in sp.
            layoutParams.setMargins(20, 25, 0, 20);
            cardView.setRadius(5);
            cardView.setCardElevation(10);
            cardView.setLayoutParams(layoutParams);

            FontOptionView fontOptionView = new FontOptionView(getActivity());
            LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            fontOptionView.setGravity(Gravity.CENTER);
            fontOptionView.setTextSize(16.0f);
            fontOptionView.setPadding(35, 16, 35, 16);
            fontOptionView.setTextColor(ContextCompat.getColor(getActivity(), R.color.option_label));
            fontOptionView.setLayoutParams(textParams);
            fontOptionView.setText(fontName);
            fontOptionView.setId(customId);
            fontOptionView.setUnicodeId(id++);

            cardView.addView(fontOptionView);
            optionContainer.addView(cardView);
            optionViews.add(fontOptionView);
            // Every option gets the same listener code, 1, so the clicked view itself is what
            // tells options apart.
            fontOptionView.setOnClickListener(new SettingsClickListener(this, 1));
        }

        // Formats font_count with the number of names loaded, for example 12 for a 12-entry array.
        fontCountText.setText(getActivity().getResources().getString(R.string.font_count, fontNames.length));
        StyledTextFilter inputFilter = new StyledTextFilter(this);
        // setFilters replaces the whole filter array, so any filters declared in the layout for
        // this field are dropped.
        previewInput.setFilters(new InputFilter[]{inputFilter});

        decreaseIcon.setOnClickListener(new SettingsClickListener(this, 4));
        decreaseLayout.setOnClickListener(new SettingsClickListener(this, 5));
        increaseLayout.setOnClickListener(new SettingsClickListener(this, 6));
        defaultSizeRow.setOnClickListener(new SettingsClickListener(this, 0));

        String manufacturer = Build.MANUFACTURER.toUpperCase();
        // The upper-cased manufacturer is compared with three names; those devices get the
        // emui_version_warning text with the platform alert icon and warning tint, and every other
        // device gets warning_text with its own icon and tint.
        if (manufacturer.equals("HUAWEI") || manufacturer.equals("SAMSUNG") || manufacturer.equals("OPPO")) {
            deviceWarningText.setText(getActivity().getResources().getString(R.string.emui_version_warning, manufacturer));
            deviceWarningIcon.setImageDrawable(getActivity().getDrawable(android.R.drawable.ic_dialog_alert));
            deviceWarningIcon.setColorFilter(ContextCompat.getColor(getActivity(), R.color.warning));
        } else {
            deviceWarningText.setText(getActivity().getResources().getString(R.string.warning_text, manufacturer));
            deviceWarningIcon.setImageDrawable(getActivity().getDrawable(R.drawable.warning_outline));
            deviceWarningIcon.setColorFilter(ContextCompat.getColor(getActivity(), R.color.warning_default));
        }

        // The ad load starts only while the fragment is attached, because the activity supplies
        // both the loader context and the ad unit id.
        if (isAdded()) {
            AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(getActivity(), getActivity().getResources().getString(R.string.native_ad_id));
            adLoaderBuilder.forNativeAd(new AdLoadedListener(this, layoutInflater));
            VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
            adLoaderBuilder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).build());
            // EmptyAdListener receives load events, while the ad itself goes to the
            // AdLoadedListener registered above.
            adLoaderBuilder.withAdListener(new EmptyAdListener()).build().loadAd(new AdManagerAdRequest.Builder().build());
        }

        return inflate;
    }

    @Override
    public final void onDestroy() {
        // A native ad holds resources until destroy is called; the check covers the case where no
        // ad has been stored.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Read again on every resume so the controls pick up changes made elsewhere, such as in
        // the system settings screen.
        float f = Settings.System.getFloat(getActivity().getContentResolver(), "font_scale", 1.0f);
        fontScaleSeekBar.setProgress(f * 100.0f);
        // Math.round gives a whole percent, so a scale of 1.234 is shown as 123%.
        percentLabel.setText(Math.round(f * 100.0f) + "%");
    }
}
