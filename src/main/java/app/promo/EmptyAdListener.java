/*
 * An AdListener that overrides no callbacks, so every ad event it receives is ignored.
 */
package app.promo;

import com.google.android.gms.ads.AdListener;

public final class EmptyAdListener extends AdListener {
    public EmptyAdListener() {
        super();
    }
}
