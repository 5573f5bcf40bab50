/*
 * Builds and shows the About dialog when a view is clicked: a title-less, cancelable dialog from
 * the about layout, filled with the configured app version and a logo, with three buttons wired to
 * open-link and close listeners. The dialog's window is resized to wrap its content only after
 * show().
 */
package app.settings.listeners;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinedor.android.R;
import com.prinedor.android.ui.settings.SettingsActivity;

import java.util.Objects;

import app.player.listeners.CloseDialogClickListener;
import app.util.ViewUtils;
import app.util.AppHelpers;

public final class AboutDialogClickListener implements View.OnClickListener {

    public final SettingsActivity activity;

    public AboutDialogClickListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingsActivity activity = this.activity;
        Objects.requireNonNull(activity);
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_about);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        Objects.requireNonNull(window);
        // A transparent window background leaves only the layout's own drawing visible around the
        // content.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ImageView logoView = dialog.findViewById(R.id.logo_aboutus);
        TextView versionView = dialog.findViewById(R.id.app_version);
        // The label reads the prefix followed by the configured version, so a version of 2.1 shows
        // as Version : 2.1.
        StringBuilder version = AppHelpers.toBuilder("Version : ");
        version.append(activity.appConfig.getSettings().getVersion());
        versionView.setText(version.toString());
        ViewUtils.loadLogo(activity, logoView);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // The helper receives the dialog and params before width and height are set, so the two
        // wrap-content values below override whatever it wrote.
        AppHelpers.copyDialogAttributes(dialog, params);
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new OpenUrlClickListener(activity));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogClickListener(dialog));
        dialog.findViewById(R.id.app_url).setOnClickListener(new WebsiteClickListener(activity));
        dialog.show();
        // Applied after show(), once the dialog's window is on screen.
        window.setAttributes(params);
    }
}
