/*
 * View click listener that dismisses the dialog passed to its constructor, whichever view it is
 * attached to.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
  public final Dialog dialog;

  public DialogDismissListener(Dialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View it) {
    dialog.dismiss();
  }
}
