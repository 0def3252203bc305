/*
 * Video lifecycle callback that overrides nothing, so every event uses the default.
 */
package app.fontsize;

import com.google.android.gms.ads.VideoController;

public final class NativeVideoCallback extends VideoController.VideoLifecycleCallbacks {
    public NativeVideoCallback() {
    }
}
