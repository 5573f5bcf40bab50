package app.settings.listeners;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.prinedor.android.R;
import com.prinedor.android.ui.settings.SettingsActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Shows a list dialog of the cache folders the app can write to: the internal one, then each
 * external one that is mounted (the shared storage, then any removable card). The picked path goes
 * to CacheLocationListener.
 */
public final class StorageClickListener implements View.OnClickListener {

    /** Receives the absolute path of the folder picked in the list. */
    public interface OnSelectListener {
        void onSelect(String path);
    }

    public final SettingsActivity activity;

    public StorageClickListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingsActivity activity = this.activity;
        Objects.requireNonNull(activity);
        ArrayList<String> folders = new ArrayList<>();
        // The internal cache is the folder the settings screen shows while none is saved.
        folders.add(String.valueOf(activity.getCacheDir()));
        // getExternalCacheDirs has a null entry for a volume that is not mounted.
        for (File dir : activity.getExternalCacheDirs()) {
            if (dir != null) {
                folders.add(String.valueOf(dir));
            }
        }
        String[] itemArray = folders.toArray(new String[0]);
        OnSelectListener selectListener = new CacheLocationListener(activity);
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme);
        dialog.setTitle("Storage Location..");
        dialog.setCancelable(true);
        // Tapping a row also closes the dialog.
        DialogInterface.OnClickListener listener = (d, which) -> selectListener.onSelect(itemArray[which]);
        dialog.setItems(itemArray, listener);
        dialog.show();
    }
}
