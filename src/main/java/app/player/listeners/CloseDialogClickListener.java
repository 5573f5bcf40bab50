/*
 * Dismisses the dialog it was built with when the attached view is tapped, the same as
 * DialogDismissClickListener.
 */
package app.player.listeners;

import android.app.Dialog;
import android.view.View;

public final class CloseDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;

    @Override
    public final void onClick(View it) {
        this.dialog.dismiss();
    }

    public CloseDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }
}
