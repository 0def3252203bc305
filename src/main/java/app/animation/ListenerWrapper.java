package app.animation;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

/**
 * Passes the holders' events on to the set's listener: the first start once, and the end once
 * every holder has ended, after which the set may start again.
 */
public final class ListenerWrapper implements ViewPropertyAnimatorListener {
    public final AnimationSet set;
    private boolean started;
    private int endCount;

    public ListenerWrapper(AnimationSet set) {
        this.set = set;
    }

    @Override
    public void onAnimationStart(View view) {
        if (started) {
            return;
        }
        started = true;
        if (set.listener != null) {
            set.listener.onAnimationStart(null);
        }
    }

    @Override
    public void onAnimationEnd(View view) {
        if (++endCount == set.items.size()) {
            if (set.listener != null) {
                set.listener.onAnimationEnd(null);
            }
            endCount = 0;
            started = false;
            set.started = false;
        }
    }

    @Override
    public void onAnimationCancel(View view) {
    }
}
