/*
 * Click handler for the font settings fragment. Action 1 marks the clicked FontOptionView as
 * selected, highlights it, turns on its unicode mode, shows the preview input and resets every
 * other option. Actions 0 and 2 open the font list, and 4, 5 and any value without a case open the
 * keyboard screen. Action 3 turns the seek bar value into a font scale and writes it to the system
 * font_scale setting. Where the platform requires it, the write-settings permission is requested
 * first, and after a successful write the fragment's sizeChangeAltListener is posted.
 */
package app.fontsize;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.sellevo.android.font.typeface.cool.font.FontListActivity;
import com.sellevo.android.font.typeface.cool.font.fontkeyboard.KeyboardActivityTwo;
import com.sellevo.android.font.typeface.cool.font.R;

import app.compat.AlertDialogParams;
import app.dialog.AlertDialogBuilder;
import widgets.FontOptionView;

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
                // The clicked view must itself be a FontOptionView, or the cast throws.
                fragment.selectedFontOption = (FontOptionView) view;
                fragment.selectedFontOption.setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.white));
                // The return value is not used.
                fragment.selectedFontOption.getUnicodeId();
                fragment.selectedFontOption.setUnicodeEnabled(true);
                fragment.selectedFontOption.setBackgroundColor(ContextCompat.getColor(fragment.getActivity(), R.color.option_selected));
                fragment.previewInput.setVisibility(View.VISIBLE);
                // Options are matched by view id, so the reset only leaves out the selected option
                // if the ids are distinct.
                for (final FontOptionView optionView : fragment.optionViews) {
                    if (optionView.getId() != fragment.selectedFontOption.getId()) {
                        optionView.setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.option_text));
                        optionView.setBackgroundColor(ContextCompat.getColor(fragment.getActivity(), R.color.white));
                        optionView.setUnicodeEnabled(false);
                    }
                }
                break;
            case 2:
                fragment.startActivity(new Intent(fragment.getActivity(), FontListActivity.class));
                break;
            case 4:
                fragment.startActivity(new Intent(fragment.getActivity(), KeyboardActivityTwo.class));
                break;
            case 5:
                fragment.startActivity(new Intent(fragment.getActivity(), KeyboardActivityTwo.class));
                break;
            // Although it sits in the middle of the switch, default still only catches values with
            // no case of their own, that is anything outside 0 to 5.
            default:
                fragment.startActivity(new Intent(fragment.getActivity(), KeyboardActivityTwo.class));
                break;
            case 0:
                fragment.startActivity(new Intent(fragment.getActivity(), FontListActivity.class));
                break;
            case 3:
                // Seek bar progress is a percent, so a progress of 115 becomes a scale of 1.15.
                this.fragment.fontScale = (float) this.fragment.fontScaleSeekBar.getProgress() / 100.0f;
                // From API 23 the write-settings grant can be checked at runtime; below that the
                // write is tried directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Without the write-settings permission, ask the user to grant it first
                    if (!Settings.System.canWrite(this.fragment.getActivity())) {
                        final AlertDialogBuilder builder = new AlertDialogBuilder(fragment.getActivity());
                        // The builder's shared params are filled in directly. The positive button
                        // starts the grant flow, while the negative button and dismissal do
                        // nothing.
                        final AlertDialogParams params = builder.params;
                        params.title = params.context.getText(R.string.write_settings_title);
                        Context context = params.context;
                        params.message = context.getText(R.string.write_settings_message);
                        final CharSequence positiveText = context.getText(R.string.allow);
                        final WriteSettingsClickListener positiveListener = new WriteSettingsClickListener(this);
                        params.positiveButtonText = positiveText;
                        params.positiveButtonListener = positiveListener;
                        final NoOpClickListener negativeListener = new NoOpClickListener();
                        final CharSequence negativeText = context.getText(R.string.cancel);
                        params.negativeButtonText = negativeText;
                        params.negativeButtonListener = negativeListener;
                        params.dismissListener = new NoOpDismissListener();
                        builder.create().show();
                    } else {
                        try {
                            // The value read here is discarded and does not affect the write that
                            // follows.
                            Settings.System.getFloat(this.fragment.getActivity().getContentResolver(), "font_scale", 1.0f);
                            Settings.System.putFloat(this.fragment.getActivity().getContentResolver(), "font_scale", this.fragment.fontScale);
                            // Writing font_scale needs the write-settings grant. If putFloat
                            // throws, the catch skips this post.
                            this.fragment.uiHandler.post(this.fragment.sizeChangeAltListener);
                            return;
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            return;
                        }
                    }
                } else {
                    try {
                        // No grant check is made below API 23; a failed write is only printed.
                        Settings.System.putFloat(this.fragment.getActivity().getContentResolver(), "font_scale", this.fragment.fontScale);
                        this.fragment.uiHandler.post(this.fragment.sizeChangeAltListener);
                    } catch (Exception ex2) {
                        ex2.printStackTrace();
                    }
                }
        }
    }
}
