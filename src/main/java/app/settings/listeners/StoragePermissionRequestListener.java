/*
 * On click, requests read and write external storage permissions from the user for the settings
 * activity.
 */
package app.settings.listeners;

import android.view.View;

import androidx.core.app.ActivityCompat;

import com.prinedor.android.ui.settings.SettingsActivity;

import java.util.Objects;

public final class StoragePermissionRequestListener implements View.OnClickListener {

    public final SettingsActivity activity;

    public StoragePermissionRequestListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingsActivity activity = this.activity;
        Objects.requireNonNull(activity);
        // Request code 199 comes back with the user's answer in the activity's permission result
        // callback, where it identifies this request.
        ActivityCompat.requestPermissions(activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 199);
    }
}
