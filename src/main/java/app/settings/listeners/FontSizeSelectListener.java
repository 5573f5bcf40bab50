package app.settings.listeners;

import android.content.DialogInterface;

import com.prinedor.android.ui.settings.SettingsActivity;

import java.util.ArrayList;

/**
 * Saves the subtitle font size picked in FontSizeDialogListener's list and refreshes its label.
 */
public final class FontSizeSelectListener implements DialogInterface.OnClickListener {

    public final SettingsActivity activity;
    public final ArrayList<Object> fontSizes;

    public FontSizeSelectListener(SettingsActivity settingsActivity, ArrayList<Object> fontSizes) {
        this.activity = settingsActivity;
        this.fontSizes = fontSizes;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SettingsActivity activity = this.activity;
        // which indexes fontSizes, the same list that gave the dialog its labels.
        activity.editor.putString("subs_size", (String) fontSizes.get(which)).apply();
        // Shows the stored value, and "16f" when none is saved.
        activity.binding.subtitleSizeText.setText(String.format("current size : %s", activity.prefs.getString("subs_size", "16f")));
        dialog.dismiss();
    }
}
