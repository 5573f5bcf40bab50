/*
 * Shows a title-less, cancelable confirmation dialog for clearing My List. Its confirm button runs
 * ClearMyListConfirmListener and its close button only closes the dialog; the window is sized to
 * wrap its content after showing.
 */
package app.settings.listeners;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.prinedor.android.R;
import com.prinedor.android.ui.settings.SettingsActivity;

import java.util.Objects;

import app.player.listeners.CloseDialogClickListener;
import app.util.AppHelpers;

public final class ClearMyListDialogListener implements View.OnClickListener {

    public final SettingsActivity activity;

    public ClearMyListDialogListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingsActivity activity = this.activity;
        Objects.requireNonNull(activity);
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.clear_mylist);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        Objects.requireNonNull(window);
        // Transparent window background, so only the layout's own drawn background shows.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // Width and height are set after this call, so they override whatever the helper puts into
        // params.
        AppHelpers.copyDialogAttributes(dialog, params);
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The dialog itself is passed in so the confirm listener can dismiss it after clearing.
        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new ClearMyListConfirmListener(activity, dialog));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogClickListener(dialog));
        dialog.show();
        window.setAttributes(params);
    }
}
