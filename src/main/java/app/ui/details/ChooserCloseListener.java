package app.ui.details;

import android.app.Dialog;

/**
 * The close button (bt_close) of the player chooser that follows a quality pick
 * (QualityChoiceListener): it dismisses the dialog, as DialogDismissListener does; this is that
 * listener under the name the code uses.
 */
public final class ChooserCloseListener extends DialogDismissListener {

    public ChooserCloseListener(Dialog dialog) {
        super(dialog);
    }
}
