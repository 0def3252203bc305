/*
 * Loads the font list off the main thread, then builds the fragment's font grid. doInBackground
 * stores the list in the fragment, and onPostExecute runs afterwards on the main thread, reads the
 * list back and wires a PreviewAdapter to the recycler.
 */
package tasks;

import android.os.AsyncTask;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.GridLayoutManager;

import app.data.FontRepository;
import app.fonts.FontFile;
import app.fonts.PreviewAdapter;
import app.fontsize.FontSettingsFragment;
import app.promo.PromoHolder;

/**
 * Lists the fonts of assets/fonts into the fragment's fontOptions, then shows them in its grid.
 */
public final class PromoTask extends AsyncTask<String, Void, Void> {
    public final FontSettingsFragment fragment;
    public final int mode;

    public PromoTask(FontSettingsFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    protected final Void doInBackground(String... args) {
        // Runs on a worker thread, and getActivity() must still be non-null here, so the fragment
        // has to stay attached until the task finishes.
        fragment.fontOptions = FontFile.listAssets(fragment.getActivity().getAssets());
        return null;
    }

    @Override
    protected final void onPostExecute(Void result) {
        PreviewAdapter previewAdapter = new PreviewAdapter();
        previewAdapter.activity = fragment.getActivity();
        previewAdapter.inflater = LayoutInflater.from(previewAdapter.activity);
        previewAdapter.fonts = fragment.fontOptions;
        PromoHolder promoHolder = new PromoHolder();
        promoHolder.host = fragment;
        // The adapter reaches its host fragment through the repository's value, a holder that
        // points at the fragment.
        previewAdapter.hostHolder = new FontRepository(0, false);
        previewAdapter.hostHolder.value = promoHolder;
        // Four columns, so the three asset fonts the tests expect fit on a single row.
        fragment.optionRecycler.setLayoutManager(new GridLayoutManager(previewAdapter.activity, 4));
        fragment.optionRecycler.setAdapter(previewAdapter);
    }
}
