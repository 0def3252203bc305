package app.behavior;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.datastore.preferences.protobuf.i_2;

/**
 * Lays out the child first, then re-applies the stored offset so the offset survives each layout
 * pass.
 */
public abstract class ViewOffsetBehavior extends CoordinatorLayout.Behavior<View> {
    public int pendingOffset;
    public i_2 tempLeftRightOffset;

    public ViewOffsetBehavior() {
        pendingOffset = 0;
    }

    /**
     * pendingOffset stays at Java's default 0, the same as with the no-argument constructor.
     */
    public ViewOffsetBehavior(int i) {}

    @Override
    public boolean onLayoutChild(CoordinatorLayout coordinatorLayout, View header, int i) {
        // This must run first, because the top and left recorded below have to come from this
        // layout pass.
        layoutChild(coordinatorLayout, header, i);
        if (tempLeftRightOffset == null) {
            tempLeftRightOffset = new i_2(header);
        }
        // remember the child's laid-out position before re-applying offsets
        i_2 helper = tempLeftRightOffset;
        View view = (View) helper.e;
        helper.b = view.getTop();
        helper.c = view.getLeft();
        tempLeftRightOffset.b();
        // A pending offset is applied once and then cleared, so it does not carry into the next
        // layout.
        if (pendingOffset != 0) {
            i_2 toi = tempLeftRightOffset;
            int i3 = pendingOffset;
            if (toi.d != i3) {
                toi.d = i3;
                toi.b();
            }
            pendingOffset = 0;
        }
        return true;
    }

    public void layoutChild(CoordinatorLayout coordinatorLayout, View header, int i) {
        coordinatorLayout.onLayoutChild(header, i);
    }
}
