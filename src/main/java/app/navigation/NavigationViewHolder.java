/*
 * Wraps a Material NavigationView so it can be passed wherever a NavigationHost is expected.
 */
package app.navigation;

import com.google.android.material.navigation.NavigationView;

import ui.NavigationHost;

public final class NavigationViewHolder implements NavigationHost {
    /**
     * Assigned once by the constructor and read directly by callers.
     */
    public final NavigationView navigationView;

    public NavigationViewHolder(NavigationView nav) {
        navigationView = nav;
    }
}
