/*
 * Click listener that dismisses the dialog it was built with; each instance is tied to exactly one
 * dialog.
 */
package app.player.listeners;

import android.app.Dialog;
import android.view.View;

public final class CloseDialogClickListener2 implements View.OnClickListener {
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }

    public CloseDialogClickListener2(Dialog dialog) {

        this.dialog = dialog;
    }
}
