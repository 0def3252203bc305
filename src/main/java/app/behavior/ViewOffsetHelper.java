package app.behavior;

import android.view.View;

/** Keeps a view at its laid-out top and left, moved down by offsetTop. */
public final class ViewOffsetHelper {
    public final View view;
    public int layoutTop;
    public int layoutLeft;
    public int offsetTop;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    public void updateOffsets() {
        view.offsetTopAndBottom(offsetTop - (view.getTop() - layoutTop));
        view.offsetLeftAndRight(-(view.getLeft() - layoutLeft));
    }
}
