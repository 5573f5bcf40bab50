package app.ui.playback;

import android.app.Dialog;
import android.view.View;

/**
 * The player chooser's close button: dismisses the chooser, as DismissClickListener does (this is
 * the name WebCastLoader uses).
 */
public final class StreamDialogCloseListener implements View.OnClickListener {
    public final Dialog dialog;

    public StreamDialogCloseListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
