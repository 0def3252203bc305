/*
 * Video lifecycle callback with no overrides and only the implicit constructor.
 */
package app.fontsize;

import com.google.android.gms.ads.VideoController;

public final class NativeVideoCallbackAlt extends VideoController.VideoLifecycleCallbacks {
}
