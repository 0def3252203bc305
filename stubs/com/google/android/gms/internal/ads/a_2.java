// Stand-in for a minified helper class of the ads SDK that no served library has publicly: the
// members the app calls.
package com.google.android.gms.internal.ads;

import java.util.List;

public final class a_2 {
    /** Adds the four strings to the list in order. */
    public static void n(List list, String a, String b, String c, String d) {
        list.add(a);
        list.add(b);
        list.add(c);
        list.add(d);
    }

    /** Linear interpolation from start to end: (end - start) * fraction + base. */
    public static float a(float end, float start, float fraction, float base) {
        return (end - start) * fraction + base;
    }

    /** Checks a stored loader entry before it is released; entries must not be null. */
    public static void l(Object entry) {
        if (entry == null) {
            throw new NullPointerException("loader entry");
        }
    }
}
