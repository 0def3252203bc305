package app.fontsize;

import android.content.DialogInterface;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.sheet.ModalDialog;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener
{
    public final ModalDialog dialog;

    public BottomSheetShowListener(final ModalDialog dialog)
    {
        this.dialog = dialog;
    }

    /**
     * The sheet view exists once the dialog is shown. State 3 is
     * BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully.
     */
    public final void onShow(final DialogInterface dialogInterface)
    {
        final View viewById = this.dialog.findViewById(2131296460);
        viewById.setBackgroundResource(2131230850);
        final BottomSheetBehavior behavior = BottomSheetBehavior.from(viewById);
        behavior.setSkipCollapsed(true);
        behavior.setState(3);
    }
}
