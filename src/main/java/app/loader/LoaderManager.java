package app.loader;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

public final class LoaderManager extends BaseLoaderManager {
  public final LifecycleOwner host;

  /**
   * Requests the LoaderViewModel from the given store through a ViewModelProvider, using the
   * shared factory.
   */
  public LoaderManager(LifecycleOwner host, ViewModelStore store) {
    this.host = host;

    new ViewModelProvider(store, LoaderViewModel.FACTORY).get(LoaderViewModel.class);
  }

  @Override
  public final String toString() {
    // Produces e.g. "LoaderManager{1a2b in MainActivity{3c4d}}", with identity hashes in hex.
    StringBuilder sb = new StringBuilder(128);

    sb.append("LoaderManager");

    sb.append("{");

    sb.append(Integer.toHexString(System.identityHashCode(this)));

    sb.append(" in ");

    if (host == null) {
      sb.append("null");
    } else {
      String name = host.getClass().getSimpleName();

      // Classes without a simple name fall back to the class name without its package.
      if (name.length() <= 0) {
        name = host.getClass().getName();

        int sub = name.lastIndexOf('.');
        // lastIndexOf returns -1 for a name without a package, which leaves the name whole.
        if (sub > 0) name = name.substring(sub + 1);
      }

      sb.append(name);

      sb.append('{');
      sb.append(Integer.toHexString(System.identityHashCode(host)));
    }

    sb.append("}}");

    return sb.toString();
  }
}
