package app.settings.listeners;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.prinedor.android.ui.settings.SettingsActivity;

import java.util.Objects;

/**
 * Opens this app's page in the system settings, where its permissions (storage among them),
 * notifications and stored data are managed.
 */
public final class SettingsClickListener implements View.OnClickListener {

    public final SettingsActivity activity;

    public SettingsClickListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingsActivity activity = this.activity;
        Objects.requireNonNull(activity);
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)));
    }
}
