package app.drawable;

import android.animation.TimeInterpolator;

/**
 * Maps animation time to frame position so that each frame lasts its own duration.
 */
public final class FrameDurationInterpolator implements TimeInterpolator {
    public int frameCount;
    public int[] durations;
    public int totalDuration;

    @Override
    public float getInterpolation(float input) {
        int remaining = (int) (input * totalDuration + 0.5f);
        int frame = 0;
        while (frame < frameCount && remaining >= durations[frame]) {
            remaining -= durations[frame];
            frame++;
        }
        float inFrame = frame < frameCount ? remaining / (float) totalDuration : 0.0f;
        return frame / (float) frameCount + inFrame;
    }
}
