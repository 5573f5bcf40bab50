package app.ui.home;

import com.google.android.material.navigation.NavigationView;

/**
 * Keeps only the home fragment passed in; it holds no other state.
 */
public final class DrawerItemListener implements NavigationView.OnNavigationItemSelectedListener {
    public final HomeFragment drawer;

    public DrawerItemListener(HomeFragment fragment) {
        drawer = fragment;
    }
}
