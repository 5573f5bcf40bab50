package app.ui.details;

import android.app.Dialog;

/**
 * The close button (bt_close) of the player chooser that follows a link pick
 * (PlayerChooserClickListener): it dismisses the dialog, as DialogDismissListener does; this is
 * that listener under the name the code uses.
 */
public final class DismissChoiceDialogListener extends DialogDismissListener {

    public DismissChoiceDialogListener(Dialog dialog) {
        super(dialog);
    }
}
