package app.ui.home;

import com.google.android.material.navigation.NavigationView;

/**
 * Keeps only the home fragment passed in; it holds no other state.
 */
public final class DrawerItemListener implements NavigationView.OnNavigationItemSelectedListener {
    public final HomeFragment fragment;

    public DrawerItemListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The drawer's only item is Log out: the session is cleared and the app starts again at the
     * splash screen, with the current screen finished.
     */
    @Override
    public boolean onNavigationItemSelected(@androidx.annotation.NonNull android.view.MenuItem item) {
        fragment.binding.drawerLayout.closeDrawers();
        if (item.getItemId() != com.prinedor.android.R.id.nav_logout) {
            return false;
        }
        fragment.userSession.clear();
        android.app.Activity activity = fragment.requireActivity();
        activity.startActivity(new android.content.Intent(activity, com.prinedor.android.ui.splash.SplashActivity.class));
        activity.finish();
        return true;
    }
}
