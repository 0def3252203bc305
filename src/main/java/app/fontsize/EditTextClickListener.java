/*
 * Key handler for an edit field. Action 0 deletes the last character, and any other value clears
 * all the text.
 */
package app.fontsize;

import android.view.View;
import android.widget.EditText;

public final class EditTextClickListener implements View.OnClickListener {
    public final int actionType;
    public final EditText editText;

    public EditTextClickListener(final EditText editText, final int actionType) {
        this.actionType = actionType;
        this.editText = editText;
    }

    @Override
    public final void onClick(final View view) {
        switch (actionType) {
            case 0:
                // Deletion always works from the end, not at the cursor, and empty text is left
                // alone. Example: "abc" has length 3, so range 2..3 is removed and "ab" remains.
                final int length = editText.getText().length();
                if (length > 0) {
                    editText.getText().delete(length - 1, length);
                    break;
                }
                break;
            default:
                this.editText.getText().clear();
        }
    }
}
