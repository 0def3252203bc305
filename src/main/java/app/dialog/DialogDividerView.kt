/*
 * Base for dialog layout groups that can draw a divider: the flag toggles drawing and repaints,
 * while one stroke paint is sized once and recolored from the dialog theme on every request.
 */
package app.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.annotation.ColorInt
import com.afollestad.materialdialogs.MaterialDialog
import com.sellevo.android.font.typeface.cool.font.R

abstract class DialogDividerView(context: Context, attrs: AttributeSet?) : ViewGroup(context, attrs) {

    var drawDivider = false
        set(value) {
            field = value
            // Forces a redraw so a changed flag shows immediately.
            invalidate()
        }

    val dividerHeight = this.context.resources.getDimensionPixelSize(R.dimen.md_divider_height)
    private val dividerPaint: Paint = Paint()

    @get:ColorInt
    private val dividerColor: Int
        get() {
            // Uses the dialog's context, so dialog must be assigned first; a missing attribute
            // gives light gray.
            val attributes = dialog.context.obtainStyledAttributes(
                intArrayOf(android.R.attr.colorControlHighlight)
            )
            try {
                return attributes.getColor(0, Color.LTGRAY)
            } finally {
                attributes.recycle()
            }
        }

    lateinit var dialog: MaterialDialog

    init {
        // ViewGroups skip onDraw by default, hiding any divider.
        setWillNotDraw(false)
        dividerPaint.apply {
            style = Paint.Style.STROKE
            strokeWidth = context.resources.getDimension(R.dimen.md_divider_height)
            isAntiAlias = true
        }
    }

    fun getDividerPaint(): Paint {
        dividerPaint.color = dividerColor
        return dividerPaint
    }
}
