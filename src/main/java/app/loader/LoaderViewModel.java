/*
 * A ViewModel that LoaderManager requests through the shared FACTORY; it holds loader entries in a
 * DrawableMutations collection whose size and values array onCleared reads.
 */
package app.loader;

import app.collection.DrawableMutations;
import app.factory.ViewModelFactory;

import androidx.lifecycle.ViewModel;

import java.util.Objects;

public final class LoaderViewModel extends ViewModel {
  /**
   * Static so every ViewModelProvider built by LoaderManager uses the same factory instance.
   */
  public static final ViewModelFactory FACTORY = new ViewModelFactory();

  public final DrawableMutations entries = new DrawableMutations();

  @Override
  public final void onCleared() {
    int size = entries.size;

    Object[] values = entries.values;

    if (size > 0) {
      Objects.requireNonNull(values[0]);
      throw null;
    }

    // Release the stored values and empty the collection.
    for (int i = 0; i < size; i++) {
      values[i] = null;
    }

    entries.size = 0;
  }
}
