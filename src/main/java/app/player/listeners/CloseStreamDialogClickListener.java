package app.player.listeners;

import android.app.Dialog;
import android.view.View;

/**
 * The close button of an episode's player chooser or watch-ads sheet: dismisses it.
 */
public final class CloseStreamDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public CloseStreamDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
