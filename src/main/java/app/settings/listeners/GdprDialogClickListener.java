/*
 * Shows the GDPR text from the app settings in a title-less, cancelable dialog stretched to the
 * screen width. Both the accept and the decline button only close the dialog; neither stores a
 * choice here.
 */
package app.settings.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.prinedor.android.R;
import com.prinedor.android.ui.settings.SettingsActivity;

import java.util.Objects;

import app.player.listeners.CloseDialogClickListener;
import app.util.AppHelpers;

public final class GdprDialogClickListener implements View.OnClickListener {

    public final SettingsActivity activity;

    public GdprDialogClickListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingsActivity activity = this.activity;
        Objects.requireNonNull(activity);
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_gdpr_basic);
        dialog.setCancelable(true);
        // Params are filled from the dialog first, then width becomes match-parent and height
        // wrap-content.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        AppHelpers.copyDialogAttributes(dialog, params);
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        ((TextView) dialog.findViewById(R.id.tv_content)).setText(activity.appConfig.getSettings().getGdprText());
        dialog.findViewById(R.id.bt_accept).setOnClickListener(new CloseDialogClickListener(dialog));
        // Same close listener as accept, so declining has no other effect in this class.
        dialog.findViewById(R.id.bt_decline).setOnClickListener(new CloseDialogClickListener(dialog));
        dialog.show();
        // The window is fetched only after show(), and the params are applied to it then.
        Window window = dialog.getWindow();
        Objects.requireNonNull(window);
        window.setAttributes(params);
    }
}
