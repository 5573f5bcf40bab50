package app.player.dialogs;

import android.widget.Toast;

import com.prinedor.android.data.local.entity.Media;

import app.player.listeners.DetailsLauncher;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import timber.log.Timber;

/**
 * Receives the serie of a history row. A history entry names the serie, not an episode, so the
 * serie's screen opens (DetailsLauncher), where its episodes and their resume points are.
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
        DetailsLauncher.open(holder.adapter.context, media);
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
