/*
 * Saves the subtitle background color picked in the list dialog and updates the label on the
 * settings screen.
 */
package app.settings.listeners;

import android.content.DialogInterface;

import com.prinedor.android.ui.settings.SettingsActivity;

import java.util.ArrayList;

public final class SubsBackgroundSelectListener implements DialogInterface.OnClickListener {

    public final SettingsActivity activity;
    public final ArrayList backgroundColors;

    public SubsBackgroundSelectListener(SettingsActivity settingsActivity, ArrayList backgroundColors) {
        this.activity = settingsActivity;
        this.backgroundColors = backgroundColors;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SettingsActivity activity = this.activity;
        // which indexes the color list in display order; with the list from
        // BackgroundColorDialogListener, row 0 stores Transparent, and the label rereads the saved
        // value, falling back to Transparent if none.
        activity.editor.putString("subs_background", (String) backgroundColors.get(which)).apply();
        activity.binding.subtitleBackgroundText.setText(String.format("Current color : %s", this.activity.prefs.getString("subs_background", "Transparent")));
        dialog.dismiss();
    }
}
