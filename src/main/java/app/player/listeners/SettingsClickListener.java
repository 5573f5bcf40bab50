/*
 * Click handler that opens SettingsActivity from the owner's outer context and then dismisses the
 * given dialog.
 */
package app.player.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.prinedor.android.ui.settings.SettingsActivity;

public final class SettingsClickListener implements View.OnClickListener {
    public final PlaybackPresenter.PlaybackController owner;

    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        PlaybackPresenter.PlaybackController owner = this.owner;
        Dialog dialog = this.dialog;
        owner.outer.context.startActivity(new Intent(owner.outer.context, SettingsActivity.class));
        // Dismissal comes after startActivity, so if starting the activity throws, the dialog
        // stays open.
        dialog.dismiss();
    }

    public SettingsClickListener(PlaybackPresenter.PlaybackController owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }
}
