package app.layout;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class HeaderBehavior extends CoordinatorLayout.Behavior<View> {
}
