package app.drawable;

import android.graphics.drawable.Drawable;

/**
 * The drawable that owns a DrawableContainerState and receives its children's callbacks.
 */
public interface DrawableOwner extends Drawable.Callback {
}
