/*
 * Click handler that dismisses its constructor-supplied dialog on any click of the view it is set
 * on.
 */
package app.ui.playback;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View it) {
        dialog.dismiss();
    }

    public DismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    public final Dialog dialog;
}
