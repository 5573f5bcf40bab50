/*
 * Opens a full-screen report dialog for the clicked media, showing its title and backdrop image.
 * The text field, title and dialog are passed to ReportSubmitListener on the report view.
 */
package app.moviedetails.listeners;

import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.ViewUtils;
import app.util.AppHelpers;

import com.prinedor.android.R;
import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.ui.moviedetails.MovieDetailsActivity;

public final class ReportClickListener implements View.OnClickListener {
    public final Media media;
    public final MovieDetailsActivity activity;

    @Override
    public final void onClick(View view) {
        MovieDetailsActivity movieDetailsActivity = this.activity;
        Media media = this.media;
        String title = media.getTitle();
        // The backdrop path, not the poster path, fills the dialog's poster image.
        String poster = media.getBackdropPath();
        Dialog dialog = new Dialog(movieDetailsActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_report);
        // Not cancelable: back and outside taps leave it open, so only its buttons close it.
        dialog.setCancelable(false);
        // The helper gets a transparent background color and the dialog window, and returns the
        // LayoutParams edited below.
        WindowManager.LayoutParams params = AppHelpers.setWindowBackground(Color.TRANSPARENT, dialog.getWindow());
        AppHelpers.copyDialogAttributes(dialog, params);
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // MATCH_PARENT for both sides makes the window fill the screen, with gravity set to
        // bottom.
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        EditText editText = (EditText) dialog.findViewById(R.id.et_post);
        TextView textView = (TextView) dialog.findViewById(R.id.movietitle);
        ImageView imageView = (ImageView) dialog.findViewById(R.id.image_movie_poster);
        textView.setText(title);
        ViewUtils.loadImage(movieDetailsActivity, imageView, poster);
        dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialog));
        dialog.findViewById(R.id.view_report).setOnClickListener(new ReportSubmitListener(movieDetailsActivity, editText, title, dialog));
        dialog.show();
        // The attributes are applied after show(), once the window has been laid out.
        dialog.getWindow().setAttributes(params);
        // setOnClickListener replaces the CloseDialogListener set above, so bt_close runs
        // HideDialogListener.
        dialog.findViewById(R.id.bt_close).setOnClickListener(new HideDialogListener(dialog));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    public ReportClickListener(MovieDetailsActivity movieDetailsActivity, Media media) {
        this.activity = movieDetailsActivity;
        this.media = media;
    }
}
