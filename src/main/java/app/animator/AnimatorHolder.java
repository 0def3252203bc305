/*
 * Reaches a view's property animator through a weak reference, so holding this object does not
 * keep the view alive; each method re-reads the reference and does nothing once the view is gone.
 * setListener adapts the framework's Animator callbacks to an androidx
 * ViewPropertyAnimatorListener.
 */
package app.animator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

import java.lang.ref.WeakReference;

/**
 * The property animator of a view, held without keeping the view alive.
 */
public final class AnimatorHolder {
    public final WeakReference<View> viewRef;

    public AnimatorHolder(View view) {
        viewRef = new WeakReference<>(view);
    }

    public void setDuration(long duration) {
        View view = viewRef.get();
        if (view != null) {
            view.animate().setDuration(duration);
        }
    }

    public void setListener(ViewPropertyAnimatorListener listener) {
        View view = viewRef.get();
        if (view != null) {
            // Replaces any listener set earlier on this view's animator; each callback hands the
            // listener the view, not the Animator.
            view.animate().setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    listener.onAnimationStart(view);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    listener.onAnimationEnd(view);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    listener.onAnimationCancel(view);
                }
            });
        }
    }

    public void cancel() {
        View view = viewRef.get();
        if (view != null) {
            view.animate().cancel();
        }
    }
}
