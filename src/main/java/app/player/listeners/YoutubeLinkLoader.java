package app.player.listeners;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;

import com.prinedor.android.ui.player.activities.YoutubePlayer;

import f.b.a.b;
import f.b.a.c_2;
import f.b.a.d_2;

/**
 * Handles the extraction result for a YouTube link and falls back to the in-app YouTube player
 * when no usable URL comes back.
 */
public class YoutubeLinkLoader extends c_2 {

    public final EpisodeLinkObserver parent;
    public final String link;

    public YoutubeLinkLoader(EpisodeLinkObserver observer, Context context, String link) {
        super(context);
        this.parent = observer;
        this.link = link;
    }
    @SuppressLint("StaticFieldLeak")
    @Override
    public void d(SparseArray<d_2> sparseArray, b info) {
        if (sparseArray != null) {
            d_2 file = sparseArray.get(parent.owner.presenter.qualityTag);
            if (file != null) {
                String downloadUrl = file.b;
                if (downloadUrl != null) {

                    c.o.b.e.b.c.i_2 mCastSession = c.o.b.e.b.c.b.d(parent.owner.presenter.context).c().c();
                    // A cast session that exists and reports true from c() gets the extracted URL;
                    // otherwise the extracted-stream path is used.
                    if ((mCastSession != null) && (mCastSession.c())) {
                        AdPresenter.AdPresenterHost.startCastStream(parent.owner, parent.episode, downloadUrl);
                    } else {
                        AdPresenter.AdPresenterHost.startExtractedStream(parent.owner, parent.episode, downloadUrl);
                    }
                    // Returning here is what keeps the YoutubePlayer fallback from also launching.
                    return;
                }
            }
        }

        Intent intent = new Intent(parent.owner.presenter.context, YoutubePlayer.class);
        intent.putExtra("link", link);
        parent.owner.presenter.context.startActivity(intent);

    }
}
