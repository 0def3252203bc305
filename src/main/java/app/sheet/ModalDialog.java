/*
 * A bottom sheet dialog built with a given theme, with a public edge-to-edge flag for its users to
 * set.
 */
package app.sheet;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class ModalDialog extends BottomSheetDialog {
    public boolean edgeToEdgeEnabled;

    public ModalDialog(Context context, int theme) {
        super(context, theme);
    }
}
