// Stand-in for a minified view offset helper that no served library has publicly: the members the
// app calls.
package androidx.datastore.preferences.protobuf;

import android.view.View;

/** Keeps a view at its laid-out top (b) and left (c) moved down by the top offset d. */
public final class i_2 {
    public final Object e;
    public int b;
    public int c;
    public int d;

    public i_2(View view) {
        this.e = view;
    }

    public void b() {
        View view = (View) e;
        view.offsetTopAndBottom(d - (view.getTop() - b));
        view.offsetLeftAndRight(-(view.getLeft() - c));
    }
}
