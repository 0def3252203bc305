// Stand-in for a minified comparator class that no served library has publicly: the members the
// app calls.
package com.google.firebase.firestore.core;

import java.util.Comparator;
import java.util.Map;

/** Orders keys by the Integer each maps to (the app uses mode 2). */
public final class h_2 implements Comparator<Object> {
    public final Map map;
    public final int mode;

    public h_2(Map map, int mode) {
        this.map = map;
        this.mode = mode;
    }

    @Override
    public int compare(Object a, Object b) {
        return ((Integer) map.get(a)).compareTo((Integer) map.get(b));
    }
}
