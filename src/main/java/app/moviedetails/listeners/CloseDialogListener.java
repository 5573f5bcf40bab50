/*
 * Dismisses the dialog given at construction whenever the view it is attached to is clicked.
 */
package app.moviedetails.listeners;

import android.app.Dialog;
import android.view.View;

public class CloseDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }

    public CloseDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }
}
