package app.ui.details;

import android.app.Dialog;
import android.view.View;

/**
 * Dismisses a dialog when a button is clicked
 */
public final class DialogDismissListener2 implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissListener2(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Uses dismiss() rather than hide(), so the dialog is removed rather than kept hidden.
        dialog.dismiss();
    }
}
