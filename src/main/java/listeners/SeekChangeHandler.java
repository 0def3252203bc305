package listeners;

import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import app.fontsize.FontSettingsFragment;

/**
 * Shows the scale the seek bar is at: its percent and the preview text at that size.
 */
public final class SeekChangeHandler implements OnSeekChangeListener {
    /**
     * Preview size in sp at 100 %.
     */
    public static final float PREVIEW_SIZE = 18.0f;
    public final FontSettingsFragment fragment;
    public final int mode;

    public SeekChangeHandler(FontSettingsFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final void onSeeking(SeekParams seekParams) {
        fragment.percentValue.setText(seekParams.progress + "%");
        fragment.previewText.setTextSize(PREVIEW_SIZE * seekParams.progressFloat / 100.0f);
    }

    @Override
    public final void onStartTrackingTouch(IndicatorSeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(IndicatorSeekBar seekBar) {
    }
}
