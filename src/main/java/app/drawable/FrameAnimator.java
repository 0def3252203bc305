/*
 * Plays an AnimationDrawable's frames by animating its currentIndex property with an
 * ObjectAnimator. The animator is timed by a FrameDurationInterpolator built from the per-frame
 * durations, so each frame keeps its own share of the run. start, stop and reverse all drive that
 * one animator.
 */
package app.drawable;

import android.animation.ObjectAnimator;
import android.graphics.drawable.AnimationDrawable;

public final class FrameAnimator extends Transition
{
    private final ObjectAnimator animator;
    private final boolean reversible;

    @Override
    public final boolean canReverse()
    {
        // Reports the flag given at construction. reverse reverses the running animator.
        return reversible;
    }

    @Override
    public final void reverse()
    {
        animator.reverse();
    }

    @Override
    public final void start()
    {
        animator.start();
    }

    @Override
    public final void stop()
    {
        animator.cancel();
    }

    /**
     * Create frame animator.
     *
     * @param animationDrawable The animation drawable
     * @param reversed Reverse the animation.
     * @param reversible Whether this animation is reversible.
     */
    public FrameAnimator(AnimationDrawable animationDrawable, boolean reversed, boolean reversible)
    {
        super();
        int j = animationDrawable.getNumberOfFrames();
        // Forward plays frames 0 to n-1 and reversed plays n-1 to 0; with 5 frames, reversed
        // animates currentIndex from 4 down to 0.
        int i = reversed ? j - 1 : 0;
        if (reversed)
            j = 0;
        else
            j -= 1;
        FrameDurationInterpolator frameDurationInterpolator = new FrameDurationInterpolator();
        int k = animationDrawable.getNumberOfFrames();
        frameDurationInterpolator.frameCount = k;
        if ((frameDurationInterpolator.durations == null) || (frameDurationInterpolator.durations.length < k))
            frameDurationInterpolator.durations = new int[k];
        int[] arrayOfInt = frameDurationInterpolator.durations;
        int n = 0;
        int m = 0;
        while (n < k)
        {
            // Durations are stored in play order, so reversed reads frames back to front. For
            // example, frames of 100, 200 and 300 ms, reversed, give [300, 200, 100] and a total
            // of 600.
            m += (arrayOfInt[n] = animationDrawable.getDuration(reversed ? k - n - 1 : n));
            n += 1;
        }
        frameDurationInterpolator.totalDuration = m;
        ObjectAnimator objectAnimator = ObjectAnimator.ofInt(animationDrawable, "currentIndex", new int[] { i, j });
        // Starting this animator cancels any other running ObjectAnimator on the same drawable and
        // property.
        objectAnimator.setAutoCancel(true);
        objectAnimator.setDuration(frameDurationInterpolator.totalDuration);
        objectAnimator.setInterpolator(frameDurationInterpolator);
        this.reversible = reversible;
        animator = objectAnimator;
    }
}
