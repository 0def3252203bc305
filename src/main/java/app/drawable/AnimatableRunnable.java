/*
 * Adapts an Animatable to the Transition start/stop interface. The mode, fixed at construction,
 * decides whether each call goes to the Animatable itself or to it cast as ControllableAnimatable.
 */
package app.drawable;

import app.anim.ControllableAnimatable;

import android.graphics.drawable.Animatable;

/**
 * Starts and stops an Animatable, choosing the call by mode.
 */
public final class AnimatableRunnable extends Transition
{
    // 0 drives the Animatable directly, any other value goes through ControllableAnimatable
    public final int mode;
    public final Animatable animatable;

    @Override
    public final void start()
    {
        switch (mode)
        {
            case 0:
                animatable.start();
                return;
            default:
                ((ControllableAnimatable) animatable).start();
                return;
        }
    }

    @Override
    public final void stop()
    {
        switch (mode)
        {
            case 0:
                animatable.stop();
                return;
            default:
                ((ControllableAnimatable) animatable).stop();
                return;
        }
    }

    public AnimatableRunnable(Animatable animatable, int i)
    {
        super();
        this.mode = i;
        this.animatable = animatable;
    }
}
