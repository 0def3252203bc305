/*
 * Holds a list of animator holders and settings they all share, and applies those settings to each
 * holder when started. start sets the duration when it is zero or more, the interpolator and the
 * wrapped listener on each holder, then starts that view's animator. The started flag turns a
 * repeated start into a no-op, and cancel does nothing until start has run.
 */
package app.animation;

import app.animator.AnimatorHolder;

import android.view.View;
import android.view.animation.Interpolator;

import androidx.core.view.ViewPropertyAnimatorListener;

import java.util.ArrayList;

/**
 * Specifies and runs a set of animations on one or more views.
 */
public final class AnimationSet {
    public final ArrayList<AnimatorHolder> items = new ArrayList<>();
    public Interpolator interpolator;
    public ViewPropertyAnimatorListener listener;
    /**
     * -1 means no duration is set; start only applies values of zero or more.
     */
    public long duration = -1;
    public boolean started;
    /**
     * Passed to each holder in place of listener, and only when listener is non-null.
     */
    public final ListenerWrapper updateListener = new ListenerWrapper(this);

    public AnimationSet() {
    }

    public void cancel() {
        if (!started) return;
        for (AnimatorHolder holder : items) {
            holder.cancel();
        }
        started = false;
    }

    public void start() {
        if (started) return;
        for (AnimatorHolder holder : items) {
            if (duration >= 0) {
                holder.setDuration(duration);
            }
            if (interpolator != null) {
                // viewRef can yield null; such a holder then gets no interpolator and its animator
                // is not started.
                final View view = holder.viewRef.get();
                if (view != null) {
                    view.animate().setInterpolator(interpolator);
                }
            }
            if (listener != null) {
                holder.setListener(updateListener);
            }
            final View view1 = holder.viewRef.get();
            if (view1 != null) {
                view1.animate().start();
            }
        }
        started = true;
    }
}
