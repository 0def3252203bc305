/*
 * Long-press handler that empties the edit field of the CoolText screen.
 */
package app.fontsize;

import android.view.View;

import com.sellevo.android.font.typeface.cool.font.fragments.CoolText;

public final class ClearLongClickListener implements View.OnLongClickListener
{
    public final CoolText coolText;

    public ClearLongClickListener(final CoolText coolText)
    {
        this.coolText = coolText;
    }

    public final boolean onLongClick(final View view)
    {
        this.coolText.editText.getText().clear();
        // Returning false leaves the long click unconsumed, so other long-click handling on the
        // view can still run.
        return false;
    }
}
