/*
 * Button handler for the exit sheet. Action 0 finishes the owner's stored activity, and any other
 * value just dismisses the sheet.
 */
package app.fontsize;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {

    public final int actionType;

    public final NativeAdDialogFragment owner;

    public CloseClickListener(final NativeAdDialogFragment owner, final int actionType) {
        this.actionType = actionType;
        this.owner = owner;
    }

    @Override
    public final void onClick(final View view) {
        switch (actionType) {
            case 0:
                // Relies on the caller having assigned owner.activity; NativeAdDialogFragment does
                // not set it itself.
                this.owner.activity.finish();
                break;
            default:
                this.owner.dismiss();
                break;
        }
    }
}
