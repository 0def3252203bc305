/*
 * Marker interface that adds nothing to Animatable's start, stop and isRunning.
 */
package app.anim;

import android.graphics.drawable.Animatable;

public interface ControllableAnimatable extends Animatable {
}
