/*
 * Dismisses the dialog it was built with on any click.
 */
package app.ui.streaming;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the player chooser dialog (bt_close).
 */
public final class DialogCloseClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogCloseClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // dismiss removes the dialog, whereas the player options only hide it.
        dialog.dismiss();
    }
}
