/*
 * Picks one child from its DrawableContainerState on every state change by matching the new state
 * set, and draws only that child, stretched to its own bounds. Alpha and color filter go to the
 * current child, and the filter is also recorded in the state. Child callbacks are forwarded only
 * from the current child.
 */
package app.drawable;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * Draws the child of its state whose state set matches its own state. Drawables made from the
 * same state share it.
 */
public class ContainerDrawable extends Drawable implements DrawableOwner {
    public final DrawableContainerState state;
    public Drawable current;

    public ContainerDrawable(DrawableContainerState state, Resources resources) {
        // Without a given state, a new one is made with this drawable as its owner.
        this.state = state != null ? state : new DrawableContainerState(null, this, resources);
    }

    @Override
    public boolean isStateful() {
        return true;
    }

    @Override
    protected boolean onStateChange(int[] stateSet) {
        // A negative index means no match; current becomes null, so draw paints nothing and
        // getOpacity reports transparent.
        int index = state.findStateIndex(stateSet);
        Drawable next = index < 0 ? null : state.getChild(index);
        if (next == current) {
            return false;
        }
        current = next;
        invalidateSelf();
        return true;
    }

    @Override
    public void draw(Canvas canvas) {
        if (current != null) {
            // Bounds are copied on each draw, so the child follows any later change to this
            // drawable's bounds.
            current.setBounds(getBounds());
            current.draw(canvas);
        }
    }

    @Override
    public ConstantState getConstantState() {
        return state;
    }

    @Override
    public void setAlpha(int alpha) {
        // Alpha is not kept, so a child chosen later keeps its own alpha.
        if (current != null) {
            current.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        state.colorFilter = colorFilter;
        state.hasColorFilter = true;
        if (current != null) {
            current.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        return current == null ? PixelFormat.TRANSPARENT : current.getOpacity();
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        if (who == current) {
            invalidateSelf();
        }
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        if (who == current) {
            scheduleSelf(what, when);
        }
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        if (who == current) {
            unscheduleSelf(what);
        }
    }
}
