/*
 * Click listener that only dismisses the dialog it was built with, whichever view was clicked.
 */
package app.ui.details;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissAltListener implements View.OnClickListener {
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }

    public DialogDismissAltListener(Dialog dialog) {
        this.dialog = dialog;
    }
}
