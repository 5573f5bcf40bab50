package app.player.dialogs;

import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.prinedor.android.R;
import com.prinedor.android.data.local.entity.Media;

import app.data.model.Episode;
import app.player.listeners.DetailsLauncher;
import app.util.DialogUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Receives the serie of a history row. A history entry names the serie, not an episode, so the
 * serie's first episode is replayed: its sources are listed ("Server 1", "Server 2" ...) and the
 * pick goes to StreamItemClickListener. A serie without episodes opens its screen
 * (DetailsLauncher); an episode without sources shows the no-stream message.
 */
public class SerieLoadObserver implements Observer<Media> {
    public final MediaListAdapter.ItemViewHolder holder;

    public SerieLoadObserver(MediaListAdapter.ItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Media media) {
        holder.adapter.mediaItem = media;
        if (media.getSeasons() == null || media.getSeasons().isEmpty() || media.getSeasons().get(0).getEpisodes() == null
                || media.getSeasons().get(0).getEpisodes().isEmpty()) {
            DetailsLauncher.open(holder.adapter.context, media);
            return;
        }
        holder.adapter.mediaRepository.getEpisodeStreams(media.getSeasons().get(0).getEpisodes().get(0).getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showSources, this::onError);
    }

    /** Lists the sources of the episode's stream group. */
    void showSources(Episode streams) {
        Context context = holder.adapter.context;
        if (streams.getStreamGroups() == null || streams.getStreamGroups().isEmpty()
                || streams.getStreamGroups().get(0).getSources() == null || streams.getStreamGroups().get(0).getSources().isEmpty()) {
            DialogUtils.showNoStreamDialog(context);
            return;
        }
        CharSequence[] names = new CharSequence[streams.getStreamGroups().get(0).getSources().size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = context.getString(R.string.server_number, i + 1);
        }
        new AlertDialog.Builder(context, R.style.MyAlertDialogTheme)
                .setTitle(context.getString(R.string.select_qualities))
                .setCancelable(true)
                .setItems(names, new StreamItemClickListener(new MediaListAdapter.ItemViewHolder.EpisodeItemHolder(holder, holder.history),
                        streams, holder.history))
                .show();
    }

    @Override
    public void onError(Throwable e) {
        Timber.w(e, "Title of history entry %s not loaded", holder.history.getId());
        Toast.makeText(holder.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
