/*
 * A click handler that opens the settings screen from a dialog and then dismisses that dialog.
 */
package app.player.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.prinedor.android.ui.settings.SettingsActivity;

public final class SettingsDialogClickListener implements View.OnClickListener {
    public final SeriesPresenter.SeriesPresenterHost owner;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        SeriesPresenter.SeriesPresenterHost host = this.owner;
        Dialog dialog = this.dialog;
        Context context = this.owner.presenter.context;
        // Both contexts come from the same presenter field, so the intent is built and started
        // with one context.
        Intent intent = new Intent(host.presenter.context, SettingsActivity.class);
        context.startActivity(intent);
        // dismiss runs after startActivity, so the dialog closes once the settings screen has been
        // requested.
        dialog.dismiss();
    }

    public SettingsDialogClickListener(SeriesPresenter.SeriesPresenterHost owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }
}
