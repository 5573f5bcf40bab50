/*
 * Shows a report dialog for one anime, anchored to the bottom at full width, and wires its close
 * and send buttons to their listeners. AppHelpers creates and styles the dialog, which is filled
 * from the Media given at construction. The window attributes are set only after show().
 */
package app.ui.animes;

import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.details.DialogDismissListener;
import app.util.AppHelpers;
import app.util.ViewUtils;

import com.prinedor.android.R;
import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.ui.animes.AnimeDetailsActivity;

/**
 * The anime screen's report button: the report dialog (dialog_report) with the anime's name and
 * poster, a message field and a send button (AnimeReportSubmitListener); the close button
 * dismisses it.
 */
public final class AnimeReportClickListener implements View.OnClickListener {
    public final AnimeDetailsActivity activity;
    public final Media media;

    public AnimeReportClickListener(AnimeDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onClick(View view) {
        Dialog dialog = AppHelpers.createConfiguredDialog(activity, Window.FEATURE_NO_TITLE, R.layout.dialog_report, true);
        // setWindowBackground returns the layout params that the lines below adjust.
        WindowManager.LayoutParams params = AppHelpers.setWindowBackground(Color.TRANSPARENT, dialog.getWindow());
        AppHelpers.copyDialogAttributes(dialog, params);
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The field goes to the submit listener, which reads its text only when send is tapped. So
        // the sent message is whatever the user typed by then.
        EditText input = dialog.findViewById(R.id.et_post);
        ((TextView) dialog.findViewById(R.id.movietitle)).setText(media.getName());
        ViewUtils.loadImage(activity, (ImageView) dialog.findViewById(R.id.image_movie_poster), media.getPosterPath());
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog));
        dialog.findViewById(R.id.view_report)
                .setOnClickListener(new AnimeReportSubmitListener(activity, input, media.getName(), dialog));
        dialog.show();
        // This runs after show(), onto the window that is now displayed, so the bottom gravity and
        // full width take effect.
        dialog.getWindow().setAttributes(params);
    }
}
