/*
 * Plain holder for the texts and listeners of one dialog; AlertDialogBuilder.create reads them
 * once, so changes made afterwards do not reach a dialog already built.
 */
package app.compat;

import android.content.Context;
import android.content.DialogInterface;

/**
 * What an AlertDialogBuilder puts in its dialog.
 */
public final class AlertDialogParams {
    /**
     * Fixed at construction; create builds the dialog with this context.
     */
    public final Context context;
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
    public DialogInterface.OnDismissListener dismissListener;

    public AlertDialogParams(Context context) {
        this.context = context;
    }
}
