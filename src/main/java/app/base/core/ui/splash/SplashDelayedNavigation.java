package app.base.core.ui.splash;

import android.content.Intent;

import com.prinedor.android.ui.base.BaseActivity;
import com.prinedor.android.ui.splash.SplashActivity;

/**
 * Posted by the splash with a 3.5 s delay: starts the main screen and closes the splash. The
 * kept configuration's maintenance mode holds the app on the splash, and a splash that is
 * already closing (the Tor check failed, the user left) starts nothing.
 */
public class SplashDelayedNavigation implements Runnable {
    public final SplashActivity activity;

    public SplashDelayedNavigation(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (activity.appConfig.get().getMaintenanceMode() == 1) {
            return;
        }
        activity.startActivity(new Intent(activity, BaseActivity.class));
        activity.finish();
    }
}
