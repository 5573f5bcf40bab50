/*
 * YouTubeExtractor subclass that turns an extraction result into playback for one episode. It
 * looks up the file for the presenter's youtubeQuality. With a usable URL, it either shows the
 * bottom stream chooser (external player mode 1) or starts the built-in player with the episode
 * and position. Each failed lookup instead opens YoutubePlayer with the episode's own link. Title,
 * episode and position are fixed at construction and handed to the chooser rows.
 */
package app.player.listeners;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.util.AppHelpers;

import com.prinedor.android.R;
import com.prinedor.android.data.model.episode.LatestEpisodes;
import com.prinedor.android.ui.player.activities.YoutubePlayer;

import at.huber.youtubeExtractor.VideoMeta;
import at.huber.youtubeExtractor.YouTubeExtractor;
import at.huber.youtubeExtractor.YtFile;

public class StreamResolveCallback2 extends YouTubeExtractor {
    public final PlaybackPresenter.PlaybackController owner;
    public final String title;
    public final LatestEpisodes episode;
    public final int position;

    /**
     * The context goes to the extractor base class; owner supplies the quality key, settings and
     * context used once extraction completes.
     */
    public StreamResolveCallback2(PlaybackPresenter.PlaybackController owner, Context context, String title, LatestEpisodes episode, int position) {
        super(context);
        this.owner = owner;
        this.title = title;
        this.episode = episode;
        this.position = position;
    }

    @Override
    @SuppressLint({"StaticFieldLeak"})
    public void onExtractionComplete(SparseArray<YtFile> files, VideoMeta meta) {
        // Three cases fall back to YoutubePlayer with the episode link: files is null, no entry
        // exists for youtubeQuality, or that entry's getUrl() is null.
        if (files != null) {
            // files is keyed by youtubeQuality's value, so an absent key yields null and falls to
            // the YoutubePlayer branch.
            YtFile file = files.get(this.owner.outer.youtubeQuality);
            if (file != null) {
                String url = file.getUrl();
                if (url != null) {
                    // Only mode 1 shows the chooser; any other value goes straight to startPlayer
                    // with the resolved URL.
                    if (this.owner.outer.settingsManager.getSettings().getExternalPlayerMode() == 1) {
                        final Dialog dialog = new Dialog(this.owner.outer.context);
                        // The dialog gets the bottom stream layout, and its params are set to sit
                        // at the bottom and match the parent in width and height.
                        WindowManager.LayoutParams params = AppHelpers.createLayoutParams(0,
                                AppHelpers.setupDialog(dialog, 1, R.layout.dialog_bottom_stream, false));
                        AppHelpers.applyDialogAttributes(dialog, params);
                        params.gravity = Gravity.BOTTOM;
                        params.width = WindowManager.LayoutParams.MATCH_PARENT;
                        params.height = WindowManager.LayoutParams.MATCH_PARENT;
                        final LinearLayout vlcLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                        LinearLayout mxPlayerLayout = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                        LinearLayout easyplexLayout = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                        LinearLayout webCastLayout = (LinearLayout) dialog.findViewById(R.id.webCast);

                        String title = this.title;
                        LatestEpisodes episode = this.episode;

                        // Each row's listener gets this callback as owner plus the resolved URL,
                        // so a click uses the URL found here rather than the episode's link.
                        webCastLayout.setOnClickListener(new ResolvedWebCastClickListener(
                                this, url, title, episode
                        ));

                        vlcLayout.setOnClickListener(
                                new ResolvedVlcClickListener(
                                        this, url, this.title, this.episode, dialog
                                )
                        );

                        mxPlayerLayout.setOnClickListener(
                                new ResolvedMxPlayerClickListener(
                                        this, url, this.title, this.episode, dialog
                                )
                        );

                        // Only the easyplexPlayer row receives the position; the webCast row is
                        // the only one not given the dialog.
                        easyplexLayout.setOnClickListener(
                                new ResolvedEasyPlexClickListener(
                                        this, this.episode, url, this.position, dialog
                                )
                        );

                        dialog.show();
                        dialog.getWindow().setAttributes(params);
                        dialog.findViewById(R.id.bt_close).setOnClickListener(
                                new CloseStreamDialogClickListener(dialog)
                        );
                        dialog.show();
                        dialog.getWindow().setAttributes(params);
                    } else {
                        // startPlayer is a static helper that takes the controller first, then the
                        // episode, the resolved URL and the position.
                        PlaybackPresenter.PlaybackController.startPlayer(this.owner, this.episode, url, this.position);
                    }
                } else {
                    // getUrl() returned null, so the YoutubePlayer activity gets the episode's
                    // link under the "link" key.
                    Intent youtubeIntent = new Intent(this.owner.outer.context, YoutubePlayer.class);
                    youtubeIntent.putExtra("link", this.episode.getLink());
                    this.owner.outer.context.startActivity(youtubeIntent);
                }
            } else {
                // No file exists for youtubeQuality, so playback falls back to the episode's link.
                Intent youtubeIntent = new Intent(this.owner.outer.context, YoutubePlayer.class);
                youtubeIntent.putExtra("link", this.episode.getLink());
                this.owner.outer.context.startActivity(youtubeIntent);
            }
        } else {
            // Extraction produced no file map at all, so the same fallback applies.
            Intent youtubeIntent = new Intent(this.owner.outer.context, YoutubePlayer.class);
            youtubeIntent.putExtra("link", this.episode.getLink());
            this.owner.outer.context.startActivity(youtubeIntent);
        }
    }
}
