/*
 * Receives the details of one episode and starts its playback by one of several routes. When the
 * quality dialog setting is 1, it lists the qualities of the first stream group's sources in a
 * dialog and leaves the pick to StreamChoiceListener. Otherwise it checks the captured episode's
 * flags in order: embed opens EmbedActivity, YouTube goes through YoutubeLinkLoader, hosted uses
 * the hosted stream, and anything else goes to a connected Cast session or to local streaming. It
 * writes genreName and qualityTag on the shared presenter, and YoutubeLinkLoader reads qualityTag
 * back.
 */
package app.player.listeners;

import android.content.Intent;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.prinedor.android.R;
import com.prinedor.android.data.model.episode.LatestEpisodes;
import com.prinedor.android.data.model.genres.Genre;
import com.prinedor.android.ui.player.activities.EmbedActivity;

import org.jetbrains.annotations.NotNull;

import app.data.model.Episode;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class EpisodeLinkObserver implements Observer<Object> {

    public final AdPresenter.AdPresenterHost owner;
    /**
     * The episode captured with the host; the branch without the dialog routes by its flags, not
     * by the received details.
     */
    public final LatestEpisodes episode;

    public EpisodeLinkObserver(AdPresenter.AdPresenterHost adPresenterHost, LatestEpisodes latestEpisodes) {
        this.owner = adPresenterHost;
        this.episode = latestEpisodes;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {

    }

    @Override
    public void onNext(@NotNull Object value) {
        // The cast means only Episode emissions are expected; any other type throws
        // ClassCastException.
        Episode episodeData = (Episode) value;
        // Let the user pick a source quality when the setting is enabled
        if (owner.presenter.settingsManager.getSettings().getQualityDialog() == 1) {
            // Only the first stream group is read, so the details need at least one group; the
            // array holds one entry per source, its quality as text, in the sources' order.
            String[] streams = new String[episodeData.getStreamGroups().get(0).getSources().size()];
            for (int i = 0; i < episodeData.getStreamGroups().get(0).getSources().size(); ++i) {
                streams[i] = String.valueOf(episodeData.getStreamGroups().get(0).getSources().get(i).getQuality());
            }
            AlertDialog.Builder dialog = new AlertDialog.Builder(owner.presenter.context, R.style.MyAlertDialogTheme);
            dialog.setTitle(R.string.source_quality);
            dialog.setCancelable(true);
            LatestEpisodes episode = this.episode;
            // The listener gets this observer, the captured episode and the received details, so
            // it has everything needed to play the chosen source.
            StreamChoiceListener listener = new StreamChoiceListener(this, episode, episodeData);
            dialog.setItems(streams, listener);
            dialog.show();
        } else {
            String link = episode.getLink();
            // Each genre overwrites genreName, so after the loop it holds the last genre's name;
            // with no genres it keeps its previous value.
            for (Genre genre : episode.getGenres()) {
                owner.presenter.genreName = genre.getName();
            }
            // The embed flag is compared as the string "1", while the YouTube and hosted flags are
            // compared as the number 1.
            if (episode.getEmbed().equals("1")) {
                Intent intent = new Intent(owner.presenter.context, EmbedActivity.class);
                intent.putExtra("link", link);
                owner.presenter.context.startActivity(intent);
            } else if (episode.getYoutube() == 1) {
                // Only "360p" and "720p" change qualityTag, to 18 and 22; any other default
                // quality leaves the tag as it was. YoutubeLinkLoader uses the tag as its lookup
                // key, so it is set before extract runs.
                String quality = owner.presenter.settingsManager.getSettings().getDefaultQuality();
                if (quality.equals("360p")) {
                    owner.presenter.qualityTag = 18;
                } else if (quality.equals("720p")) {
                    owner.presenter.qualityTag = 22;
                }
                // The link goes both to the constructor, which keeps it for the fallback player,
                // and to extract.
                new YoutubeLinkLoader(this, owner.presenter.context, link).extract(link);
            } else {
                if (episode.getHosted() == 1) {
                    AdPresenter.AdPresenterHost.startHostedStream(owner, episode);
                } else {

                    CastSession playerCastSession = CastContext.getSharedInstance(owner.presenter.context).getSessionManager().getCurrentCastSession();
                    // A session that exists and reports true from isConnected() receives the link;
                    // otherwise startStream is used.
                    if ((playerCastSession != null) && (playerCastSession.isConnected())) {
                        AdPresenter.AdPresenterHost.startCastStream(owner, episode, episode.getLink());
                    } else {
                        AdPresenter.AdPresenterHost.startStream(owner, episode, episode.getLink());
                    }

                }
            }
        }

    }


    @Override
    public void onComplete() {
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
        // Any error ends in one short generic toast, and no playback route starts.
        Toast.makeText(owner.presenter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
