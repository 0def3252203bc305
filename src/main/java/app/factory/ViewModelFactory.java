/*
 * Always makes a new LoaderViewModel, whatever class is asked for; because the cast is unchecked,
 * a request for any other class fails at the caller.
 */
package app.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.loader.LoaderViewModel;

/**
 * Makes the LoaderViewModel of a store.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new LoaderViewModel();
    }
}
