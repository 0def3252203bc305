// Stand-in for a minified drawable-transition base class that no served library has publicly: the
// members the app calls.
package com.facebook.imagepipeline.nativecode;

/** A transition between two drawable states: w starts it, x stops it, u reverses it if c allows. */
public abstract class c_2 {
    public abstract void w();

    public abstract void x();

    public void u() {
    }

    public boolean c() {
        return false;
    }
}
