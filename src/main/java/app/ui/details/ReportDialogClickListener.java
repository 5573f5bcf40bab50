/*
 * Opens a report dialog for the serie. The dialog is created from dialog_report and its window is
 * made transparent. The serie's name and poster are filled in, and the close and send buttons are
 * wired. The layout params are adjusted before show but only applied to the window after it, so
 * the dialog sits at the bottom and spans the full width.
 */
package app.ui.details;

import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.AppHelpers;
import app.util.ViewUtils;

import com.prinedor.android.R;
import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.ui.seriedetails.SerieDetailsActivity;

/**
 * The serie screen's report button: the report dialog (dialog_report) with the serie's name and
 * poster, a message field and a send button (TextSubmitClickListener); the close button dismisses
 * it.
 */
public final class ReportDialogClickListener implements View.OnClickListener {
    public final SerieDetailsActivity activity;
    public final Media media;

    public ReportDialogClickListener(SerieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onClick(View view) {
        Dialog dialog = AppHelpers.createConfiguredDialog(activity, Window.FEATURE_NO_TITLE, R.layout.dialog_report, true);
        // The returned params are the ones adjusted below. They take effect only at setAttributes
        // after show.
        WindowManager.LayoutParams params = AppHelpers.setWindowBackground(Color.TRANSPARENT, dialog.getWindow());
        AppHelpers.copyDialogAttributes(dialog, params);
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        EditText input = dialog.findViewById(R.id.et_post);
        TextView title = dialog.findViewById(R.id.movietitle);
        ImageView poster = dialog.findViewById(R.id.image_movie_poster);
        title.setText(media.getName());
        ViewUtils.loadImage(activity, poster, media.getPosterPath());
        // Close only dismisses the dialog; nothing is sent.
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog));
        dialog.findViewById(R.id.view_report)
                .setOnClickListener(new TextSubmitClickListener(activity, input, media.getName(), dialog));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }
}
