package app.player.listeners;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.prinedor.android.R;
import com.prinedor.android.data.model.episode.LatestEpisodes;

import app.util.AppHelpers;

/**
 * The player chooser (dialog_bottom_stream) for one link of an episode: the built-in player, VLC,
 * MX Player and, for the episode's own link, Web Video Caster. The episode's own link goes to the
 * listeners that read it from the episode; another link goes by itself.
 */
public class EpisodePresenter {
    public final PlaybackPresenter.PlaybackController controller;
    public final PlaybackPresenter.PlaybackController host;

    public EpisodePresenter(PlaybackPresenter.PlaybackController controller) {
        this.controller = controller;
        this.host = controller;
    }

    /** Shows the chooser for link, titled title; position is the episode's place in its list. */
    public void show(LatestEpisodes episode, String link, String title, int position) {
        Dialog dialog = new Dialog(controller.outer.context);
        WindowManager.LayoutParams params = AppHelpers.createLayoutParams(0,
                AppHelpers.setupDialog(dialog, 1, R.layout.dialog_bottom_stream, false));
        AppHelpers.applyDialogAttributes(dialog, params);
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(new PlayAndDismissListener(this, episode, link, position, dialog));
        if (link.equals(episode.getLink())) {
            dialog.findViewById(R.id.vlc).setOnClickListener(new VlcPlayerClickListener(controller, episode, title, dialog));
            dialog.findViewById(R.id.mxPlayer).setOnClickListener(new MxPlayerEpisodeClickListener(controller, episode, title, dialog));
            dialog.findViewById(R.id.webCast).setOnClickListener(new WebCastPreviewListener(controller, episode, title));
        } else {
            dialog.findViewById(R.id.vlc).setOnClickListener(new VlcLaunchWithDialogListener(this, link, title, episode, dialog));
            dialog.findViewById(R.id.mxPlayer).setOnClickListener(new MxPlayerLinkClickListener(this, link, title, episode, dialog));
            dialog.findViewById(R.id.webCast).setVisibility(View.GONE);
        }
        dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseStreamDialogClickListener(dialog));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }
}
