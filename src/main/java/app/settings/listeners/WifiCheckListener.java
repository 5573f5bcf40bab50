package app.settings.listeners;

import android.widget.CompoundButton;

import com.prinedor.android.ui.settings.SettingsActivity;

/**
 * Saves the "stream on Wi-Fi only" switch under "wifi_check", the key that the play, trailer and
 * share buttons and the player read.
 */
public final class WifiCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final SettingsActivity activity;

    public WifiCheckListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SettingsActivity activity = this.activity;
        activity.editor.putBoolean("wifi_check", isChecked).apply();
    }
}
