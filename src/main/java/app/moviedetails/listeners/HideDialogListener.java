package app.moviedetails.listeners;

import android.app.Dialog;

/**
 * The name ReportClickListener gives the report dialog's close listener: the same dismissal as
 * CloseDialogListener.
 */
public class HideDialogListener extends CloseDialogListener {

    public HideDialogListener(Dialog dialog) {
        super(dialog);
    }
}
