/*
 * Despite its name, the click calls dismiss rather than hide, so the bound dialog is closed and
 * removed.
 */
package app.player.listeners;

import android.app.Dialog;
import android.view.View;

public final class HideDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }

    public HideDialogClickListener(Dialog dialog) {

        this.dialog = dialog;
    }
}
