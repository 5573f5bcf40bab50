/*
 * Click listener that only dismisses the dialog passed to its constructor when its view is tapped.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListenerB implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogClickListenerB(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
