/*
 * Confirms clearing the history: empties it in the local store, shows a short toast and dismisses
 * the confirmation dialog passed in.
 */
package app.settings.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.prinedor.android.R;
import com.prinedor.android.ui.settings.SettingsActivity;

public final class ClearHistoryConfirmListener implements View.OnClickListener {

    public final SettingsActivity activity;
    public final Dialog dialog;

    public ClearHistoryConfirmListener(SettingsActivity settingsActivity, Dialog dialog) {
        this.activity = settingsActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        SettingsActivity activity = this.activity;
        Dialog dialog = this.dialog;
        activity.localStore.clearHistory();
        Toast.makeText(activity, R.string.history_cleared, Toast.LENGTH_SHORT).show();
        // The dialog is kept in a field so this button can close the very dialog that hosts it.
        dialog.dismiss();
    }
}
