/*
 * Swaps the symbol grid's contents when a category radio button is checked. Each listed category
 * id loads its symbol string resource and parses it with FontRepository.parseItems. It then sets a
 * new TextAdapter whose taps write into the shared edit field through a TextInsertAction with a
 * mode number for that category. Any other id leaves the current adapter in place.
 */
package app.fontsize;

import android.content.Context;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sellevo.android.font.typeface.cool.font.R;

import app.data.FontRepository;
import app.fonts.TextAdapter;

public final class FontCategoryListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Used both to read the symbol string resources and to build each adapter.
     */
    public final Context context;
    public final EditText editText;
    public final RecyclerView recyclerView;

    public FontCategoryListener(final Context context, final EditText editText, final RecyclerView recyclerView) {
        this.context = context;
        this.editText = editText;
        this.recyclerView = recyclerView;
    }

    /**
     * The checks are separate ifs rather than else-ifs, but the ids are distinct, so at most one
     * branch runs per call and replaces the previous adapter.
     */
    @Override
    public final void onCheckedChanged(final RadioGroup radioGroup, final int checkedId) {
        if (checkedId == R.id.category_hearts) {
            // Mode 11 makes hearts insert at the cursor instead of appending; see
            // TextInsertAction.
            recyclerView.setAdapter(new TextAdapter(context, FontRepository.parseItems(context.getString(R.string.symbols_hearts)), new TextInsertAction(editText, 11)));
        }
        if (checkedId == R.id.category_weather) {
            recyclerView.setAdapter(new TextAdapter(context, FontRepository.parseItems(context.getString(R.string.symbols_weather)), new TextInsertAction(editText, 1)));
        }
        if (checkedId == R.id.category_chess) {
            recyclerView.setAdapter(new TextAdapter(context, FontRepository.parseItems(context.getString(R.string.symbols_chess)), new TextInsertAction(editText, 2)));
        }
        if (checkedId == R.id.category_math) {
            recyclerView.setAdapter(new TextAdapter(context, FontRepository.parseItems(context.getString(R.string.symbols_math)), new TextInsertAction(editText, 3)));
        }
        if (checkedId == R.id.category_brackets) {
            recyclerView.setAdapter(new TextAdapter(context, FontRepository.parseItems(context.getString(R.string.symbols_brackets)), new TextInsertAction(editText, 4)));
        }
        if (checkedId == R.id.category_faces) {
            recyclerView.setAdapter(new TextAdapter(context, FontRepository.parseItems(context.getString(R.string.symbols_faces)), new TextInsertAction(editText, 5)));
        }
        if (checkedId == R.id.category_signs) {
            recyclerView.setAdapter(new TextAdapter(context, FontRepository.parseItems(context.getString(R.string.symbols_signs)), new TextInsertAction(editText, 6)));
        }
        if (checkedId == R.id.category_hands) {
            recyclerView.setAdapter(new TextAdapter(context, FontRepository.parseItems(context.getString(R.string.symbols_hands)), new TextInsertAction(editText, 7)));
        }
        if (checkedId == R.id.category_currency) {
            recyclerView.setAdapter(new TextAdapter(context, FontRepository.parseItems(context.getString(R.string.symbols_currency)), new TextInsertAction(editText, 8)));
        }
        if (checkedId == R.id.category_stars) {
            // Mode 9, like the hearts mode 11, inserts at the cursor. Every other category's mode
            // appends at the end.
            recyclerView.setAdapter(new TextAdapter(context, FontRepository.parseItems(context.getString(R.string.symbols_stars)), new TextInsertAction(editText, 9)));
        }
        if (checkedId == R.id.category_arrows) {
            recyclerView.setAdapter(new TextAdapter(context, FontRepository.parseItems(context.getString(R.string.symbols_arrows)), new TextInsertAction(editText, 12)));
        }
        if (checkedId == R.id.category_flowers) {
            recyclerView.setAdapter(new TextAdapter(context, FontRepository.parseItems(context.getString(R.string.symbols_flowers)), new TextInsertAction(editText, 13)));
        }
        if (checkedId == R.id.category_music) {
            // Music uses mode 0, which appends.
            recyclerView.setAdapter(new TextAdapter(context, FontRepository.parseItems(context.getString(R.string.symbols_music)), new TextInsertAction(editText, 0)));
        }
    }
}
