/*
 * Lays out a CoordinatorLayout child normally, then records its laid-out top and left in a
 * ViewOffsetHelper and calls updateOffsets, so the helper's stored offset is applied again after
 * every layout pass. A nonzero pendingOffset is written into the helper once and then cleared.
 */
package app.behavior;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class ViewOffsetBehavior extends CoordinatorLayout.Behavior<View> {
    public int pendingOffset;
    public ViewOffsetHelper viewOffsetHelper;

    public ViewOffsetBehavior() {
        pendingOffset = 0;
    }

    /**
     * The argument is ignored; pendingOffset keeps its default of zero.
     */
    public ViewOffsetBehavior(int i) {}

    @Override
    public boolean onLayoutChild(CoordinatorLayout coordinatorLayout, View header, int i) {
        layoutChild(coordinatorLayout, header, i);
        // Created on the first layout pass and reused afterwards, bound to the view laid out then.
        if (viewOffsetHelper == null) {
            viewOffsetHelper = new ViewOffsetHelper(header);
        }
        // remember the child's laid-out position before re-applying offsets
        viewOffsetHelper.layoutTop = viewOffsetHelper.view.getTop();
        viewOffsetHelper.layoutLeft = viewOffsetHelper.view.getLeft();
        viewOffsetHelper.updateOffsets();
        if (pendingOffset != 0) {
            if (viewOffsetHelper.offsetTop != pendingOffset) {
                viewOffsetHelper.offsetTop = pendingOffset;
                viewOffsetHelper.updateOffsets();
            }
            pendingOffset = 0;
        }
        return true;
    }

    public void layoutChild(CoordinatorLayout coordinatorLayout, View header, int i) {
        coordinatorLayout.onLayoutChild(header, i);
    }
}
