/*
 * Completes a YouTube link extraction for a series episode and decides how to play the result. The
 * stream stored under the outer object's selectedId is looked up, and when none is found the
 * episode's own link opens in YoutubePlayer. A found stream goes to the connected cast session if
 * one exists. Otherwise it goes to a bottom dialog of player choices when the player mode setting
 * is 1, and straight to resolveStream for any other mode.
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

import com.google.android.gms.cast.framework.CastSession;
import com.prinedor.android.R;
import com.prinedor.android.data.model.episode.LatestEpisodes;
import com.prinedor.android.ui.player.activities.YoutubePlayer;

import at.huber.youtubeExtractor.VideoMeta;
import at.huber.youtubeExtractor.YouTubeExtractor;
import at.huber.youtubeExtractor.YtFile;

public class StreamResolveCallback extends YouTubeExtractor {
    public final SeriesPresenter.SeriesPresenterHost owner;
    public final LatestEpisodes episode;
    public final String url;
    public final int position;

    public StreamResolveCallback(SeriesPresenter.SeriesPresenterHost owner, Context context, LatestEpisodes episode, String url, int position) {
        super(context);
        this.owner = owner;
        this.episode = episode;
        this.url = url;
        this.position = position;
    }

    @Override
    @SuppressLint({"StaticFieldLeak"})
    public void onExtractionComplete(SparseArray<YtFile> sparseArray, VideoMeta meta) {
        if (sparseArray != null) {
            // selectedId is read when extraction completes, so its value at that moment, not when
            // the extraction began, decides which stream is used.
            YtFile ytFile = sparseArray.get(owner.outer.selectedId);
            // A missing entry for selectedId, or one with a null getUrl(), takes the same
            // YoutubePlayer fallback as a null array.
            if (ytFile == null || ytFile.getUrl() == null) {
                Intent intent = new Intent(owner.outer.context, YoutubePlayer.class);
                intent.putExtra("link", episode.getLink());
                owner.outer.context.startActivity(intent);
            } else {
                String streamUrl = ytFile.getUrl();
                CastSession clientInstance = AppHelpers.getClientInstance(owner.outer.context);
                // A connected cast session takes priority over the player mode setting, and the
                // method returns right after handing the stream to castStream.
                if (clientInstance != null && clientInstance.isConnected()) {
                    SeriesPresenter.SeriesPresenterHost.castStream(owner, episode, clientInstance, streamUrl);
                    return;
                }
                if (owner.outer.config.settings().getPlayerMode() == 1) {
                    // Let the user pick an external or built-in player
                    Dialog dialog = new Dialog(owner.outer.context);
                    WindowManager.LayoutParams attribute = AppHelpers.setWindowBackground(0, AppHelpers.configureDialogWindow(dialog, 1, R.layout.dialog_bottom_stream, false));
                    AppHelpers.copyDialogAttributes(dialog, attribute);
                    // These changes reach the window only through the setAttributes calls made
                    // after show().
                    attribute.gravity = Gravity.BOTTOM;
                    attribute.width = WindowManager.LayoutParams.MATCH_PARENT;
                    attribute.height = WindowManager.LayoutParams.MATCH_PARENT;
                    LinearLayout vlcButton = (LinearLayout) dialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayerButton = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyPlexButton = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCastButton = (LinearLayout) dialog.findViewById(R.id.webCast);
                    // Every button receives the extracted streamUrl. The web cast, VLC and
                    // mxPlayer listeners also get the url this callback was built with, while the
                    // easyplexPlayer listener gets the list position instead, and all except web
                    // cast receive the dialog.
                    webCastButton.setOnClickListener(new WebCastStreamListener(this, streamUrl, url, episode));
                    vlcButton.setOnClickListener(new VlcStreamListener(this, streamUrl, url, episode, dialog));
                    mxPlayerButton.setOnClickListener(new MxPlayerStreamListener(this, streamUrl, url, episode, dialog));
                    easyPlexButton.setOnClickListener(new EasyPlexStreamListener(this, episode, streamUrl, position, dialog));
                    dialog.show();
                    dialog.getWindow().setAttributes(attribute);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new StreamDialogCloseListener(dialog));
                    dialog.show();
                    dialog.getWindow().setAttributes(attribute);
                    return;
                }
                // Reached only with no connected cast session and a player mode other than 1.
                SeriesPresenter.SeriesPresenterHost.resolveStream(owner, episode, streamUrl, position);
            }
        } else {
            // A null stream array leads to the episode's link being opened in YoutubePlayer, with
            // no cast or player-mode checks.
            Intent intent = new Intent(owner.outer.context, YoutubePlayer.class);
            intent.putExtra("link", episode.getLink());
            owner.outer.context.startActivity(intent);
        }
    }
}
