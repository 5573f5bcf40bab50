/*
 * Click handler that dismisses the dialog given at construction, whichever view it is attached to
 * is clicked.
 */
package app.ui.details;

import android.app.Dialog;
import android.view.View;

public class DialogDismissListener implements View.OnClickListener {
    @Override
    public final void onClick(View it) {
        this.dialog.dismiss();
    }

    public DialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    public final Dialog dialog;
}
