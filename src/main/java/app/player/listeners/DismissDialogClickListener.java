/*
 * Click listener bound to a single dialog at construction; any click on its view dismisses that
 * dialog.
 */
package app.player.listeners;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }

    public DismissDialogClickListener(Dialog dialog) {

        this.dialog = dialog;
    }
}
