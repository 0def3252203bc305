/*
 * Inserts a picked symbol into an edit field, with insertMode choosing between appending at the
 * end and inserting at the cursor.
 */
package app.fontsize;

import android.widget.EditText;

public final class TextInsertAction {
    /**
     * Callers pass 0 to 13. Values without a case, such as 13, fall to default and append.
     */
    public final int insertMode;
    public final EditText editText;
    public TextInsertAction(final EditText editText, final int insertMode) {
        this.insertMode = insertMode;
        this.editText = editText;
    }
    // Modes 9 and 11 insert at the cursor, all others append at the end
    public final void insertText(final String string) {
        switch (insertMode) {
            case 10:
                editText.append(string);
                break;
            case 0:
                this.editText.append(string);
                break;
            case 9:
                // getSelectionStart returns -1 when there is no selection, so max clamps it to 0
                // and the text goes at the start. Example: "ab" with the cursor at 1, inserting
                // "x", gives "axb".
                editText.getEditableText().insert(Math.max(editText.getSelectionStart(), 0), string);
                break;
            case 1:
                this.editText.append(string);
                break;
            case 11:
                editText.getEditableText().insert(Math.max(editText.getSelectionStart(), 0), string);
                break;
            case 2:
                this.editText.append(string);
                break;
            case 3:
                this.editText.append(string);
                break;
            case 4:
                this.editText.append(string);
                break;
            case 5:
                this.editText.append(string);
                break;
            case 6:
                this.editText.append(string);
                break;
            case 7:
                this.editText.append(string);
                break;
            case 8:
                this.editText.append(string);
                break;
            case 12:
                this.editText.append(string);
                break;
            default:
                this.editText.append(string);
                break;
        }
    }
}
