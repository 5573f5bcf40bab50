package app.base.core.ui.splash;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import app.config.AppConfig;

import com.prinedor.android.R;
import com.prinedor.android.ui.splash.SplashActivity;

/**
 * Receives the configuration on the splash screen and keeps it for the rest of the app. In
 * maintenance mode it shows the maintenance message and SplashDelayedNavigation holds the app on
 * the splash; a newer latestVersion than the installed one shows the update notice.
 */
public class SplashDataObserver implements Observer<AppConfig> {
    public final SplashActivity activity;

    public SplashDataObserver(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(AppConfig config) {
        activity.appConfig.save(config);
        if (config.getMaintenanceMode() == 1) {
            new AlertDialog.Builder(activity)
                    .setTitle(R.string.label_the_service_is_under_maintenance)
                    .setMessage(config.getMaintenanceModeMessage())
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> activity.finish())
                    .show();
        } else if (isNewer(config.getLatestVersion(), installedVersion())) {
            new AlertDialog.Builder(activity)
                    .setTitle(config.getUpdateTitle())
                    .setMessage(config.getReleaseNotes())
                    .setPositiveButton(R.string.label_update, (dialog, which) ->
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(config.getUrl()))))
                    .setNegativeButton(R.string.label_cancel, null)
                    .show();
        }
    }

    public String installedVersion() {
        try {
            return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Compares dotted versions part by part as numbers ("1.10" is newer than "1.9"); a missing
     * version on either side is never newer.
     */
    public static boolean isNewer(String latest, String installed) {
        if (latest == null || installed == null || latest.trim().isEmpty()) {
            return false;
        }
        String[] a = latest.trim().split("\\.");
        String[] b = installed.trim().split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? number(a[i]) : 0;
            int y = i < b.length ? number(b[i]) : 0;
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }

    private static int number(String part) {
        String digits = part.replaceAll("\\D.*", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
