/*
 * Dismiss listener that takes no action when the dialog closes.
 */
package app.fontsize;

import android.content.DialogInterface;

public final class NoOpDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
    }
}
