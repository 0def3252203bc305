/*
 * PagerBase subclass adding attrs and inflater fields, neither of which is set here.
 */
package app.fonts;

import android.view.LayoutInflater;

import app.pager.PagerBase;

public final class StyleHolder extends PagerBase {
    public int[] attrs;
    public LayoutInflater inflater;

    public StyleHolder() {
    }
}
