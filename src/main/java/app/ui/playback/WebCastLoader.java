/*
 * YouTube extraction callback for a media row, where the library result chooses between casting, a
 * player chooser dialog, direct playback and YoutubePlayer. Its state comes from the adapter
 * reached through owner.this$0 (context, youtubeFormat, settings, playbackOption), plus the media
 * and index from the constructor. The index selects a stream when the media has no seasons, and
 * otherwise a video of the first episode of the first season.
 */
package app.ui.playback;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import at.huber.youtubeExtractor.VideoMeta;
import at.huber.youtubeExtractor.YouTubeExtractor;
import at.huber.youtubeExtractor.YtFile;
import com.google.android.gms.cast.framework.CastSession;
import com.prinedor.android.R;
import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.ui.player.activities.YoutubePlayer;

import app.util.AppHelpers;

/**
 * In onExtractionComplete, plays the URL for the configured youtubeFormat. It casts, offers a player choice or starts
 * playback directly. Otherwise it opens YoutubePlayer with the stored link.
 */
public class WebCastLoader extends YouTubeExtractor {

    @SuppressLint({"StaticFieldLeak"})
    @Override
    public void onExtractionComplete(SparseArray<YtFile> youtubeFiles, VideoMeta youTubeMeta) {
        // Looks up the file once for the early check; the result is null when no map arrived.
        YtFile found = youtubeFiles == null ? null : youtubeFiles.get(this.owner.this$0.youtubeFormat);
        // Example: with seasons null and no URL found, the stream link at index is used. With
        // seasons null but a URL found, the code goes on to play that URL below.
        if (media.getSeasons() == null && (found == null || found.getUrl() == null)) {
            // The fallback of a movie (no seasons): YoutubePlayer gets its own link at index.
            owner.this$0.context.startActivity(new Intent(owner.this$0.context, YoutubePlayer.class)
                    .putExtra("link", media.getStreams().get(index).getLink()));
            return;
        }
        // From here on, reaching a fallback implies seasons are non-null, because the case with no
        // seasons and no URL has already returned.
        if (youtubeFiles != null) {
            YtFile dLink = youtubeFiles.get(this.owner.this$0.youtubeFormat);
            if (dLink != null) {
                String dUrl = dLink.getUrl();
                if (dUrl != null) {
                    CastSession castSession = AppHelpers.getClientInstance(owner.this$0.context);
                    // A connected cast session takes priority over both the chooser and direct
                    // play.
                    if (castSession != null && castSession.isConnected()) {
                        owner.castYoutube(this.media, dUrl);
                    } else {
                        if (owner.this$0.settingsManager.getSettings().getPlayerChooser() == 1) {
                            // Bottom dialog offering the available players
                            Dialog dialog = new Dialog(this.owner.this$0.context);
                            // The window params are built from the bottom-stream layout, copied
                            // onto the dialog, then set to fill the window from the bottom before
                            // being applied after show.
                            WindowManager.LayoutParams lp = AppHelpers.setWindowBackground(0,
                                    AppHelpers.configureDialogWindow(dialog, 1, R.layout.dialog_bottom_stream, false));
                                    AppHelpers.copyDialogAttributes(dialog, lp);
                            lp.gravity = Gravity.BOTTOM;
                            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                            LinearLayout vlcPlayer = (LinearLayout) dialog.findViewById(R.id.vlc);
                            LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                            LinearLayout easyLayout = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                            // Each row's listener receives this loader, the extracted URL, the
                            // media and the dialog; the in-app listener takes the media before the
                            // URL.
                            vlcPlayer.setOnClickListener(new VlcStreamClickListener(this, dUrl, media, dialog));
                            mxPlayer.setOnClickListener(new MxStreamClickListener(this, dUrl, media, dialog));
                            easyLayout.setOnClickListener(new InAppStreamClickListener(this, media, dUrl, dialog));
                            dialog.show();
                            dialog.getWindow().setAttributes(lp);
                            dialog.findViewById(R.id.bt_close).setOnClickListener(
                                    new StreamDialogCloseListener(dialog));
                            dialog.show();
                            dialog.getWindow().setAttributes(lp);
                        } else {
                            // With the chooser off, passes the extracted URL straight to
                            // startPlayer with the adapter's playbackOption.
                            MediaAdapter.ViewHolder.startPlayer(owner, media, dUrl, this.owner.this$0.playbackOption);
                        }
                    }
                    // Returning keeps the YoutubePlayer fallback from also starting after a URL
                    // was handled.
                    return;
                }
            }
            Intent intent = new Intent(owner.this$0.context, YoutubePlayer.class);
            // The fallback uses the season-based link at index; an empty season, episode or video
            // list throws.
            intent.putExtra("link",
                    media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getLink());
            owner.this$0.context.startActivity(intent);
        } else {
            Intent intent = new Intent(owner.this$0.context, YoutubePlayer.class);
            intent.putExtra("link",
                    media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getLink());
            owner.this$0.context.startActivity(intent);
        }
    }

    public WebCastLoader(MediaAdapter.ViewHolder owner, Context context, Media media, int index) {
        super(context);
        this.owner = owner;
        this.media = media;
        this.index = index;
    }


    public final MediaAdapter.ViewHolder owner;
    public final Media media;
    public final int index;

}
