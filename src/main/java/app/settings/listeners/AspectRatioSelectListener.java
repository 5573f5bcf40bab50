/*
 * Saves the aspect ratio picked from a list dialog and refreshes the on-screen label with the
 * stored value.
 */
package app.settings.listeners;

import android.content.DialogInterface;

import com.prinedor.android.ui.settings.SettingsActivity;

import java.util.ArrayList;

public final class AspectRatioSelectListener implements DialogInterface.OnClickListener {

    public final SettingsActivity activity;
    public final ArrayList aspectRatioOptions;

    public AspectRatioSelectListener(SettingsActivity settingsActivity, ArrayList options) {
        this.activity = settingsActivity;
        this.aspectRatioOptions = options;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SettingsActivity activity = this.activity;
        // which is the tapped row's index, so the options list must be in the same order as the
        // dialog items; picking row 0 stores the first entry, and the label then rereads it with
        // default as the fallback.
        activity.editor.putString("player_aspect_ratio", (String) aspectRatioOptions.get(which)).apply();
        activity.binding.aspectRatioText.setText(String.format("Current Aspect Ratio : %s", this.activity.prefs.getString("player_aspect_ratio", "default")));
        dialog.dismiss();
    }
}
