package app.util;

import android.graphics.drawable.Drawable;

public final class DrawableLayoutUtils {
    public static boolean setLayoutDirection(Drawable drawable, int layoutDirection) {
        return drawable.setLayoutDirection(layoutDirection);
    }
}
