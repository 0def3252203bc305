/*
 * Click handler for the CoolText screen. Action 0 builds and shows a bottom-sheet symbol keyboard
 * tied to the screen's edit field. The sheet has backspace and clear keys, a category radio group
 * that swaps the symbol grid, and a six-column grid filled with hearts at first. Any other value
 * deletes the last character of the edit field.
 */
package app.fontsize;

import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.FontRepository;
import app.fonts.TextAdapter;
import app.sheet.ModalDialog;
import com.sellevo.android.font.typeface.cool.font.fragments.CoolText;
import com.sellevo.android.font.typeface.cool.font.R;

import java.util.Objects;

public final class KeyboardOpenListener implements View.OnClickListener {
    public final int actionType;
    public final CoolText coolText;

    public KeyboardOpenListener(final CoolText target, final int actionType) {
        this.actionType = actionType;
        this.coolText = target;
    }

    @Override
    public final void onClick(final View view) {
        switch (actionType) {
            case 0:
                final EditText editText = coolText.editText;
                // Inflated with a null parent because the view is handed to the dialog as its
                // content right after.
                final View inflate = LayoutInflater.from(coolText).inflate(R.layout.symbol_keyboard, null);
                final ModalDialog modalDialog = new ModalDialog(coolText, R.style.BottomSheetTheme);
                modalDialog.setContentView(inflate);
                inflate.findViewById(R.id.keyboard_backspace).setOnClickListener(new EditTextClickListener(editText, 0));
                inflate.findViewById(R.id.keyboard_clear).setOnClickListener(new EditTextClickListener(editText, 1));
                final RadioGroup radioGroup = inflate.findViewById(R.id.category_group);
                // Hearts is checked before the change listener is attached, so
                // FontCategoryListener does not fire here; the first adapter is set by hand below.
                radioGroup.check(R.id.category_hearts);
                final RecyclerView recyclerView = inflate.findViewById(R.id.symbol_list);
                recyclerView.setLayoutManager(new GridLayoutManager(coolText, 6));
                radioGroup.setOnCheckedChangeListener(new FontCategoryListener(coolText, editText, recyclerView));
                // Mode 10 appends. If hearts is checked again later through the radio group, it
                // uses mode 11 and inserts at the cursor instead.
                recyclerView.setAdapter(new TextAdapter(coolText, FontRepository.parseItems(coolText.getString(R.string.symbols_hearts)), new TextInsertAction(editText, 10)));
                final Window window = modalDialog.getWindow();
                Objects.requireNonNull(window);
                // A dim amount of zero keeps the screen behind fully visible while the keyboard
                // sheet is open.
                window.setDimAmount(0.0f);
                modalDialog.show();
                break;
            default:
                // Trims one character from the end and leaves empty text alone, like
                // EditTextClickListener action 0.
                final int length = coolText.editText.getText().length();
                if (length > 0) {
                    coolText.editText.getText().delete(length - 1, length);
                    break;
                }
                break;
        }
    }
}
