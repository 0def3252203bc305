package app.fontsize;

import android.content.Context;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.data.FontRepository;
import app.fonts.TextAdapter;

/**
 * Swaps the item list when a category button is checked. Each button id is tied to one string
 * resource and one insert mode.
 */
public final class FontCategoryListener implements RadioGroup.OnCheckedChangeListener {
    public final Context context;
    public final EditText editText;
    public final RecyclerView recyclerView;

    public FontCategoryListener(final Context context, final EditText editText, final RecyclerView recyclerView) {
        this.context = context;
        this.editText = editText;
        this.recyclerView = recyclerView;
    }

    /**
     * An id that matches no branch leaves the current adapter unchanged. Each match builds a fresh
     * TextAdapter from the parsed string.
     */
    @Override
    public final void onCheckedChanged(final RadioGroup radioGroup, final int i) {
        final Context context = this.context;
        final EditText editText = this.editText;
        final RecyclerView recyclerView = this.recyclerView;
        // This is the button KeyboardOpenListener checks first, with the same string. Here it uses
        // mode 11, which inserts at the cursor, whereas the first list uses mode 10, which
        // appends. So the insert point for this category changes after the user switches away and
        // back.
        if (i == 2131296792) {
            recyclerView.setAdapter(new TextAdapter(context, FontRepository.parseItems(context.getString(2131886080)), new TextInsertAction(editText, 11)));
        }
        if (i == 2131296797) {
            recyclerView.setAdapter(new TextAdapter(context, FontRepository.parseItems(context.getString(2131886085)), new TextInsertAction(editText, 1)));
        }
        if (i == 2131296798) {
            recyclerView.setAdapter(new TextAdapter(context, FontRepository.parseItems(context.getString(2131886086)), new TextInsertAction(editText, 2)));
        }
        if (i == 2131296799) {
            recyclerView.setAdapter(new TextAdapter(context, FontRepository.parseItems(context.getString(2131886087)), new TextInsertAction(editText, 3)));
        }
        if (i == 2131296800) {
            recyclerView.setAdapter(new TextAdapter(context, FontRepository.parseItems(context.getString(2131886088)), new TextInsertAction(editText, 4)));
        }
        if (i == 2131296801) {
            recyclerView.setAdapter(new TextAdapter(context, FontRepository.parseItems(context.getString(2131886089)), new TextInsertAction(editText, 5)));
        }
        if (i == 2131296802) {
            recyclerView.setAdapter(new TextAdapter(context, FontRepository.parseItems(context.getString(2131886090)), new TextInsertAction(editText, 6)));
        }
        if (i == 2131296803) {
            recyclerView.setAdapter(new TextAdapter(context, FontRepository.parseItems(context.getString(2131886091)), new TextInsertAction(editText, 7)));
        }
        if (i == 2131296804) {
            recyclerView.setAdapter(new TextAdapter(context, FontRepository.parseItems(context.getString(2131886092)), new TextInsertAction(editText, 8)));
        }
        // Only this branch and the first use a cursor-inserting mode. All other categories append.
        if (i == 2131296793) {
            recyclerView.setAdapter(new TextAdapter(context, FontRepository.parseItems(context.getString(2131886081)), new TextInsertAction(editText, 9)));
        }
        if (i == 2131296794) {
            recyclerView.setAdapter(new TextAdapter(context, FontRepository.parseItems(context.getString(2131886082)), new TextInsertAction(editText, 12)));
        }
        if (i == 2131296795) {
            // TextInsertAction has no case for mode 13, so its default appends.
            recyclerView.setAdapter(new TextAdapter(context, FontRepository.parseItems(context.getString(2131886083)), new TextInsertAction(editText, 13)));
        }
        if (i == 2131296796) {
            recyclerView.setAdapter(new TextAdapter(context, FontRepository.parseItems(context.getString(2131886084)), new TextInsertAction(editText, 0)));
        }
    }
}
