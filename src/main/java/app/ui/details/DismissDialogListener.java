package app.ui.details;

import android.app.Dialog;

/**
 * The close button (bt_close) of the YouTube player chooser (YoutubeExtractionTask): it dismisses
 * the dialog, as DialogDismissListener does; this is that listener under the name the code uses.
 */
public final class DismissDialogListener extends DialogDismissListener {

    public DismissDialogListener(Dialog dialog) {
        super(dialog);
    }
}
