package app.settings.listeners;

import android.widget.CompoundButton;

import com.prinedor.android.ui.settings.SettingsActivity;

/**
 * Saves the extensions switch under "enable_extentions" (spelled as the player reads it), which
 * picks the player's renderers.
 */
public final class ExtensionsToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final SettingsActivity activity;

    public ExtensionsToggleListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SettingsActivity activity = this.activity;
        activity.editor.putBoolean("enable_extentions", isChecked).apply();
    }
}
