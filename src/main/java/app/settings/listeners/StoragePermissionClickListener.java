/*
 * Asks the user for read and write access to external storage when the view is clicked.
 */
package app.settings.listeners;

import android.view.View;

import androidx.core.app.ActivityCompat;

import com.prinedor.android.ui.settings.SettingsActivity;

import java.util.Objects;

public final class StoragePermissionClickListener implements View.OnClickListener {

    public final SettingsActivity activity;

    public StoragePermissionClickListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingsActivity activity = this.activity;
        Objects.requireNonNull(activity);
        // Both permissions go in one request with code 199, which Android returns with the result
        // to the activity's permission callback.
        ActivityCompat.requestPermissions(activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 199);
    }
}
