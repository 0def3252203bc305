package app.compat;

import android.graphics.drawable.Drawable;

public final class DrawableThemes {
    public static boolean canApplyTheme(Drawable drawable) {
        return drawable.canApplyTheme();
    }
}
