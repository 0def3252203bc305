/*
 * A dialog whose view is supplied by its owner through contentView. That field must be set before
 * the dialog is first shown, because onCreate passes it to setContentView.
 */
package widgets;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

/**
 * A dialog showing contentView, whose positiveButton its owner wires.
 */
public final class ActionDialog extends Dialog {
    public Context context;
    public View contentView;
    public View positiveButton;

    public ActionDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(contentView);
    }
}
