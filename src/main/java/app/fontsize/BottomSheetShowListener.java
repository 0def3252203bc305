/*
 * Restyles a modal dialog's bottom-sheet container when the dialog is shown, giving it a custom
 * background and opening it fully expanded.
 */
package app.fontsize;

import android.content.DialogInterface;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.sellevo.android.font.typeface.cool.font.R;

import app.sheet.ModalDialog;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener
{
    public final ModalDialog dialog;

    public BottomSheetShowListener(final ModalDialog dialog)
    {
        this.dialog = dialog;
    }

    /**
     * The sheet view exists once the dialog is shown, and it opens fully expanded.
     */
    public final void onShow(final DialogInterface dialogInterface)
    {
        // No null check: this throws if the dialog's layout has no design_bottom_sheet view.
        final View sheet = this.dialog.findViewById(R.id.design_bottom_sheet);
        sheet.setBackgroundResource(R.drawable.bg_bottom_sheet);
        final BottomSheetBehavior behavior = BottomSheetBehavior.from(sheet);
        // With the collapsed state skipped, dragging the sheet down hides it instead of stopping
        // at a peek height.
        behavior.setSkipCollapsed(true);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
