package app.player.listeners;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the player chooser of a picked quality.
 */
public final class QualityCloseClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public QualityCloseClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
