/*
 * Dismisses its stored dialog on any click of the view it is set on; it keeps no other state and
 * does nothing else.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        dialog.dismiss();
    }
}
