/*
 * Exposes a zero default value and creates a SparseArray when the class loads.
 */
package app.ads;

import android.util.SparseArray;

public abstract class AdsConstants {
    public static final int DEFAULT_VALUE = 0;

    static {
        new SparseArray<>();
    }
}
