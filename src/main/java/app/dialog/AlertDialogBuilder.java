/*
 * Two-step dialog construction: callers first write each part into params, then create passes
 * every field to androidx AlertDialog.Builder and returns a dialog that is built but not shown.
 */
package app.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import app.compat.AlertDialogParams;

/**
 * Builds an AlertDialog from the texts and listeners written into params.
 */
public final class AlertDialogBuilder {
    public final AlertDialogParams params;

    public AlertDialogBuilder(Context context) {
        this.params = new AlertDialogParams(context);
    }

    public AlertDialog create() {
        // Each call builds a fresh dialog from params as they stand at that moment, so one builder
        // can produce several dialogs.
        return new AlertDialog.Builder(params.context)
                .setTitle(params.title)
                .setMessage(params.message)
                .setPositiveButton(params.positiveButtonText, params.positiveButtonListener)
                .setNegativeButton(params.negativeButtonText, params.negativeButtonListener)
                .setOnDismissListener(params.dismissListener)
                .create();
    }
}
