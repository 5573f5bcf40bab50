package app.player.listeners;

import android.app.Dialog;
import android.view.View;

/**
 * The close button of a stream's player chooser: dismisses it.
 */
public final class StreamDialogCloseListener implements View.OnClickListener {
    public final Dialog dialog;

    public StreamDialogCloseListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
