/*
 * Opens SettingsActivity from the adapter's context and then dismisses the dialog;
 * PlayClickListener attaches it to the go-pro link of its subscribe prompt.
 */
package app.ui.details;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.prinedor.android.ui.settings.SettingsActivity;

public final class OpenSettingsClickListener implements View.OnClickListener {
    public final DetailsAdapter.LinkCallback owner;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        owner.adapter.context.startActivity(new Intent(owner.adapter.context, SettingsActivity.class));
        dialog.dismiss();
    }

    public OpenSettingsClickListener(DetailsAdapter.LinkCallback owner,
                                     Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }
}
