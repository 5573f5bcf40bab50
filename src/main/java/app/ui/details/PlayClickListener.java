/*
 * Decides what a tap on a stream link does, from the adapter's premium flag, the user's active
 * status from the auth manager and the watch-ads mode in settings. Missing or empty links show a
 * no-stream dialog. A premium flag of 1 with an active user prepares playback and opens the link.
 * Otherwise, when ads mode is on and the user is neither premium nor active, a full-width bottom
 * dialog offers watching an ad, going to settings or closing. Any other case opens the link or
 * falls back to a subscribe dialog.
 */
package app.ui.details;

import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.util.AppHelpers;
import app.data.model.stream.StreamGroup;
import app.util.DialogUtils;
import com.prinedor.android.R;

public final class PlayClickListener implements View.OnClickListener {
    public final DetailsAdapter.LinkCallback owner;

    public final StreamGroup media;

    public final int linkIndex;

    @Override
    public final void onClick(View view) {
        if (media.getLinks() != null && !media.getLinks().isEmpty()) {
            DetailsAdapter adapter = owner.adapter;
            // Only this path calls playbackHelper.prepare() before openLink.
            if (adapter.premium == 1 && AppHelpers.getUserActive(adapter.authManager) == 1) {
                owner.adapter.playbackHelper.prepare();
                owner.openLink(media, linkIndex);
            } else {
                if (owner.adapter.userPrefs.getSettings().getWatchAdsMode() == 1) {
                    DetailsAdapter currentAdapter = owner.adapter;
                    if (currentAdapter.premium != 1 && AppHelpers.getUserActive(currentAdapter.authManager) == 0) {
                        // Offer to watch an ad or subscribe before playing
                        Dialog dialog = new Dialog(owner.adapter.context);
                        WindowManager.LayoutParams layoutParams = AppHelpers.setWindowBackground(Color.TRANSPARENT,
                                AppHelpers.configureDialogWindow(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_subscribe, false));
                        AppHelpers.copyDialogAttributes(dialog, layoutParams);
                        layoutParams.gravity = Gravity.BOTTOM;
                        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                        dialog.findViewById(R.id.view_watch_ads_to_play)
                                .setOnClickListener(new WatchAdsClickListener(owner, media, linkIndex, dialog));
                        dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new OpenSettingsClickListener(owner, dialog));
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog));
                        dialog.show();
                        dialog.getWindow().setAttributes(layoutParams);
                        // The return skips the open-or-subscribe checks below, so playback from
                        // this prompt is left to the dialog's listeners.
                        return;
                    }
                }
                // Reached when ads mode is off or the user is premium or active. For example, ads
                // mode 0 with premium 0 opens at once. Ads mode 1, premium 0 and active 1 fails
                // this test and opens through the next one. Premium 1 with an inactive user
                // reaches the subscribe dialog.
                if (owner.adapter.userPrefs.getSettings().getWatchAdsMode() == 0 && owner.adapter.premium == 0) {
                    owner.openLink(media, linkIndex);
                } else if (AppHelpers.getUserActive(owner.adapter.authManager) == 1 && owner.adapter.premium == 0) {
                    owner.openLink(media, linkIndex);
                } else {
                    DialogUtils.showSubscribeDialog(owner.adapter.context);
                }
            }
        } else {
            DialogUtils.showNoStreamDialog(owner.adapter.context);
        }
    }

    public PlayClickListener(DetailsAdapter.LinkCallback owner, StreamGroup media, int linkIndex) {
        this.owner = owner;
        this.media = media;
        this.linkIndex = linkIndex;
    }
}
