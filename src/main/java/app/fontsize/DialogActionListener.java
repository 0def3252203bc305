/*
 * Click handler for an ActionDialog button. Dismissing comes first, so the callback always runs
 * after the dialog has closed.
 */
package app.fontsize;

import android.view.View;

import actions.CallbackAction;
import widgets.ActionDialog;

/**
 * Dismisses the dialog, then runs the callback.
 */
public final class DialogActionListener implements View.OnClickListener {
    public final int actionType;
    public final ActionDialog dialog;
    public final CallbackAction callback;

    public DialogActionListener(int actionType, ActionDialog dialog, CallbackAction callback) {
        this.actionType = actionType;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        callback.run();
    }
}
