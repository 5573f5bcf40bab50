/*
 * Saves a storage path chosen through StorageClickListener as the cache location and shows it on
 * the settings screen.
 */
package app.settings.listeners;

import com.prinedor.android.R;
import com.prinedor.android.ui.settings.SettingsActivity;

public final class CacheLocationListener implements StorageClickListener.OnSelectListener {

    public final SettingsActivity activity;

    public CacheLocationListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onSelect(String path) {
        SettingsActivity activity = this.activity;
        activity.editor.putString("cache", path).apply();
        // The resource text is joined directly to the path, with no separator added here.
        activity.binding.storageLocationText.setText(activity.getString(R.string.current_localtion) + path);
    }
}
