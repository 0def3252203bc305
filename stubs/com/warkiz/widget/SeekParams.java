// Stand-in for the IndicatorSeekBar library (com.warkiz.widget, not served): the members the app calls.
package com.warkiz.widget;

/** One change of the bar: its new progress, as int and float, and whether the user made it. */
public final class SeekParams {
    public final IndicatorSeekBar seekBar;
    public final int progress;
    public final float progressFloat;
    public final boolean fromUser;

    public SeekParams(IndicatorSeekBar seekBar, int progress, boolean fromUser) {
        this.seekBar = seekBar;
        this.progress = progress;
        this.progressFloat = progress;
        this.fromUser = fromUser;
    }
}
