/*
 * Writes the switch's new state to the settings screen's shared preferences each time the user
 * flips it.
 */
package app.settings.listeners;

import android.widget.CompoundButton;

import com.prinedor.android.ui.settings.SettingsActivity;

/**
 * Saves the "play the next episode automatically" switch under "autoplay_check".
 */
public final class AutoplayToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final SettingsActivity activity;

    public AutoplayToggleListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SettingsActivity activity = this.activity;
        // apply() saves asynchronously, so the toggle does not wait on disk. The editor is the
        // activity's own, shared with the other settings listeners.
        activity.editor.putBoolean("autoplay_check", isChecked).apply();
    }
}
