/*
 * Click handler whose actionType picks the action. 0 and 1 pass the stored string argument to the
 * target's primary or secondary action, and any other value dismisses the target as a dialog.
 */
package app.fontsize;

import android.view.View;

import app.ads.FontSelectionListener;
import widgets.ActionDialog;

public final class ActionClickListener implements View.OnClickListener {
    public final int actionType;
    public final Object target;
    public final Object argument;

    public ActionClickListener(final int actionType, final Object target, final Object argument) {
        this.actionType = actionType;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(final View view) {
        // The casts depend on actionType matching the target's type; a mismatch throws
        // ClassCastException at click time.
        switch (actionType) {
            case 0:
                ((FontSelectionListener) target).primaryAction((String) argument);
                break;
            case 1:
                ((FontSelectionListener) target).secondaryAction((String) argument);
                break;
            default:
                ((ActionDialog) target).dismiss();
                break;
        }
    }
}
