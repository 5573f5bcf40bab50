/*
 * Finishes the YouTube route started by EpisodeLinkObserver. The extractor library reports the
 * files it found, and the file keyed by the presenter's qualityTag goes to a connected Cast
 * session or to the extracted-stream player. When no file or URL exists for that tag, the original
 * link opens in the YoutubePlayer activity instead.
 */
package app.player.listeners;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.prinedor.android.ui.player.activities.YoutubePlayer;

import at.huber.youtubeExtractor.VideoMeta;
import at.huber.youtubeExtractor.YouTubeExtractor;
import at.huber.youtubeExtractor.YtFile;

public class YoutubeLinkLoader extends YouTubeExtractor {

    public final EpisodeLinkObserver parent;
    /**
     * The original link, kept so the fallback player can open it.
     */
    public final String link;

    public YoutubeLinkLoader(EpisodeLinkObserver observer, Context context, String link) {
        super(context);
        this.parent = observer;
        this.link = link;
    }
    @SuppressLint("StaticFieldLeak")
    @Override
    public void onExtractionComplete(SparseArray<YtFile> sparseArray, VideoMeta info) {
        if (sparseArray != null) {
            // qualityTag was set by EpisodeLinkObserver before extraction, 18 for 360p or 22 for
            // 720p; a tag with no file in the array gives null and falls through.
            YtFile file = sparseArray.get(parent.owner.presenter.qualityTag);
            if (file != null) {
                String downloadUrl = file.getUrl();
                if (downloadUrl != null) {

                    CastSession mCastSession = CastContext.getSharedInstance(parent.owner.presenter.context).getSessionManager().getCurrentCastSession();
                    // A cast session that exists and reports true from isConnected() gets the extracted
                    // URL; otherwise the extracted-stream path is used.
                    if ((mCastSession != null) && (mCastSession.isConnected())) {
                        AdPresenter.AdPresenterHost.startCastStream(parent.owner, parent.episode, downloadUrl);
                    } else {
                        AdPresenter.AdPresenterHost.startExtractedStream(parent.owner, parent.episode, downloadUrl);
                    }
                    // The return skips the fallback; a null array, file or URL at any step reaches
                    // it instead.
                    return;
                }
            }
        }

        Intent intent = new Intent(parent.owner.presenter.context, YoutubePlayer.class);
        intent.putExtra("link", link);
        parent.owner.presenter.context.startActivity(intent);

    }
}
