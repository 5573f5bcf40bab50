/*
 * On each tap, builds a new untitled, cancelable dialog from dialog_clear_cache with a transparent
 * window background, sizes it to its content, hooks up its two buttons, and shows it.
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

/**
 * Builds the clear-cache confirmation dialog from dialog_clear_cache: its confirm button runs
 * ClearCacheConfirmListener, its close button only dismisses it.
 */
public final class ClearCacheClickListener implements View.OnClickListener {

    public final SettingsActivity activity;

    public ClearCacheClickListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingsActivity activity = this.activity;
        Objects.requireNonNull(activity);
        Dialog dialog = new Dialog(activity);
        // Must come before setContentView, since Android throws if a window feature is requested
        // after content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_clear_cache);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        // Throws NullPointerException here if the dialog has no window, before any styling is
        // applied.
        Objects.requireNonNull(window);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        AppHelpers.copyDialogAttributes(dialog, params);
        // Width and height are set after the attribute copy, so these values override whatever was
        // copied.
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new ClearCacheConfirmListener(activity, dialog));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogClickListener(dialog));
        dialog.show();
        // Applied after show(), so the wrap-content size takes effect on the displayed window.
        window.setAttributes(params);
    }
}
