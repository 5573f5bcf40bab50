package app.settings.listeners;

import com.prinedor.android.R;
import com.prinedor.android.ui.settings.SettingsActivity;

/**
 * Saves a chosen cache path under the "cache" key and shows it in settings.
 */
public final class CacheLocationListener implements com.codekidlabs.storagechooser.StorageChooser.OnSelectListener {

    public final SettingsActivity activity;

    public CacheLocationListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onSelect(String path) {
        SettingsActivity activity = this.activity;
        activity.prefEditor.putString("cache", path).apply();
        // The path is appended right after the resource text, with no separator added.
        activity.binding.cacheLocationText.setText(activity.getString(R.string.current_localtion) + path);
    }
}
