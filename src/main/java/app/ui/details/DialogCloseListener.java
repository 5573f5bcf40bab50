package app.ui.details;

import android.app.Dialog;

/**
 * The close button (bt_close) of the watch-ads/subscribe sheet (PlayClickListener): it dismisses
 * the dialog, as DialogDismissListener does; this is that listener under the name the code uses.
 */
public final class DialogCloseListener extends DialogDismissListener {

    public DialogCloseListener(Dialog dialog) {
        super(dialog);
    }
}
