package app.viewmodel;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

/**
 * Gives the view models of a store, made by the factory when the store has none yet.
 */
public final class FontRepository extends ViewModelProvider {
    public FontRepository(ViewModelStore store, Factory factory) {
        super(store, factory);
    }
}
