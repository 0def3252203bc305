/*
 * Refreshes a dialog scroll view's dividers and allows overscroll only when its first child is
 * taller than the view.
 */
package app.dialog

import android.view.View
import com.afollestad.materialdialogs.internal.main.DialogScrollView

object DialogScrollUpdater : (DialogScrollView) -> Unit {

    override fun invoke(sv: DialogScrollView) {
        sv.invalidateDividers()
        // Empty or unmeasured views get no overscroll.
        val mode = if (sv.childCount == 0 || sv.measuredHeight == 0) {
            View.OVER_SCROLL_NEVER
        } else {
            if (sv.getChildAt(0).measuredHeight > sv.height) {
                View.OVER_SCROLL_IF_CONTENT_SCROLLS
            } else {
                View.OVER_SCROLL_NEVER
            }
        }
        sv.overScrollMode = mode
    }
}
