package app.fontsize;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.sellevo.android.font.typeface.cool.font.FontListActivity;
import com.sellevo.android.font.typeface.cool.font.fontkeyboard.KeyboardActivityTwo;
import com.sellevo.android.font.typeface.cool.font.R;

import app.compat.AlertDialogParams;
import app.dialog.AlertDialogBuilder;
import widgets.FontOptionView;

/**
 * actionType picks the action. Types 0 and 2 open FontListActivity. Types 4, 5 and any unlisted
 * value open KeyboardActivityTwo.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final int actionType;
    public final FontSettingsFragment fragment;

    public SettingsClickListener(final FontSettingsFragment fragment, final int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.actionType) {
            case 1:
                // Type 1 must be set on a FontOptionView. That option is highlighted, gets unicode
                // mode, and the preview input is shown.
                final FontOptionView selectedFontOption = (FontOptionView) view;
                fragment.selectedFontOption = selectedFontOption;
                fragment.selectedFontOption.setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.white));
                fragment.selectedFontOption.getUnicodeId();
                fragment.selectedFontOption.setUnicodeEnabled(true);
                fragment.selectedFontOption.setBackgroundColor(ContextCompat.getColor(fragment.getActivity(), R.color.option_selected));
                fragment.previewInput.setVisibility(View.VISIBLE);
                // Other options are told apart by view id, so each option needs a distinct id.
                // Every one except the selected one is reset to unselected colors with unicode
                // off.
                for (final FontOptionView optionView : fragment.optionViews) {
                    if (optionView.getId() != fragment.selectedFontOption.getId()) {
                        optionView.setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.option_text));
                        optionView.setBackgroundColor(ContextCompat.getColor(fragment.getActivity(), R.color.white));
                        optionView.setUnicodeEnabled(false);
                    }
                }
                break;
            case 2:
                final Fragment fragment1 = this.fragment;
                final Intent intent1 = new Intent(fragment1.getActivity(), FontListActivity.class);
                fragment1.startActivity(intent1);
                break;
            case 4:
                final Fragment fragment2 = this.fragment;
                final Intent intent2 = new Intent(fragment2.getActivity(), KeyboardActivityTwo.class);
                fragment2.startActivity(intent2);
                break;
            case 5:
                final Fragment fragment3 = this.fragment;
                final Intent intent3 = new Intent(fragment3.getActivity(), KeyboardActivityTwo.class);
                fragment3.startActivity(intent3);
                break;
            default:
                final Fragment fragment4 = this.fragment;
                final Intent intent4 = new Intent(fragment4.getActivity(), KeyboardActivityTwo.class);
                fragment4.startActivity(intent4);
                break;
            case 0:
                final Fragment fragment5 = this.fragment;
                final Intent intent5 = new Intent(fragment5.getActivity(), FontListActivity.class);
                fragment5.startActivity(intent5);
                break;
            case 3:
                // Progress is read as a percent, so 130 gives a scale of 1.3.
                this.fragment.fontScale = (float) this.fragment.fontScaleSeekBar.getProgress() / 100.0f;
                // From API 23 the write needs the user's write-settings grant. Below that the
                // write is tried directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Without the write-settings permission, ask the user to grant it first
                    if (!Settings.System.canWrite(this.fragment.getActivity())) {
                        final FontSettingsFragment fragment6 = this.fragment;
                        final FragmentActivity activity = fragment6.getActivity();
                        final AlertDialogBuilder builder = new AlertDialogBuilder(activity);
                        final AlertDialogParams params = (AlertDialogParams) builder.params;
                        // Title, message and buttons are written straight into the builder's
                        // params.
                        params.title = params.context.getText(R.string.write_settings_title);
                        Context context = params.context;
                        params.message = context.getText(R.string.write_settings_message);
                        final CharSequence positiveText = context.getText(R.string.allow);
                        // The positive button leads to the grant screen. The negative button and
                        // dismiss do nothing, and nothing is written.
                        final WriteSettingsClickListener positiveListener = new WriteSettingsClickListener(this);
                        final AlertDialogParams positiveParams = (AlertDialogParams) builder.params;
                        positiveParams.positiveButtonText = positiveText;
                        positiveParams.positiveButtonListener = positiveListener;
                        final NoOpClickListener negativeListener = new NoOpClickListener();
                        final CharSequence negativeText = context.getText(R.string.cancel);
                        final AlertDialogParams negativeParams = (AlertDialogParams) builder.params;
                        negativeParams.negativeButtonText = negativeText;
                        negativeParams.negativeButtonListener = negativeListener;
                        negativeParams.dismissListener = new NoOpDismissListener();
                        builder.create().show();
                    } else {
                        try {
                            Settings.System.getFloat(this.fragment.getActivity().getContentResolver(), "font_scale", 1.0f);
                            Settings.System.putFloat(this.fragment.getActivity().getContentResolver(), "font_scale", this.fragment.fontScale);
                            // The UI refresh is posted only after putFloat succeeds. Any exception
                            // is logged, and the refresh is skipped.
                            this.fragment.uiHandler.post(this.fragment.sizeChangeAltListener);
                            return;
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            return;
                        }
                    }
                } else {
                    try {
                        Settings.System.putFloat(this.fragment.getActivity().getContentResolver(), "font_scale", this.fragment.fontScale);
                        this.fragment.uiHandler.post(this.fragment.sizeChangeAltListener);
                    } catch (Exception ex2) {
                        ex2.printStackTrace();
                    }
                }
        }
    }
}
