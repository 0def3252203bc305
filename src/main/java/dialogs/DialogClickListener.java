/*
 * Click handler that closes the ActionDialog it was built with, for example when it is wired to
 * that dialog's positive button.
 */
package dialogs;

import android.view.View;

import widgets.ActionDialog;

/**
 * Dismisses the dialog when clicked.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final ActionDialog dialog;
    public final int mode;

    public DialogClickListener(ActionDialog dialog, int mode) {
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
