/*
 * Confirms clearing My List: empties it in the local store, shows a short toast and dismisses the
 * hosting dialog.
 */
package app.settings.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.prinedor.android.ui.settings.SettingsActivity;

public final class ClearMyListConfirmListener implements View.OnClickListener {

    public final SettingsActivity activity;
    public final Dialog dialog;

    public ClearMyListConfirmListener(SettingsActivity settingsActivity, Dialog dialog) {
        this.activity = settingsActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        SettingsActivity activity = this.activity;
        Dialog dialog = this.dialog;
        // The list is cleared before the toast, so the message appears only after the store call
        // returns without throwing.
        activity.localStore.clearMyList();
        Toast.makeText(activity, "My List has been cleared !", Toast.LENGTH_SHORT).show();
        dialog.dismiss();
    }
}
