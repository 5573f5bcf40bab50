/*
 * Toggles a media item in the watchlist. It first stores a Series built from the media's id, title
 * and poster in the outer object's pendingSeries, then checks the repository. An absent item is
 * added through WatchlistAddAction and a present one is removed through ActionRunnable, each on
 * the io scheduler. The icon and toast change at once, without waiting for the database work.
 */
package app.player.listeners;

import android.view.View;
import android.widget.Toast;

import com.prinedor.android.R;
import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.data.local.entity.Series;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import timber.log.Timber;

public final class WatchlistToggleListener implements View.OnClickListener {
    public final MediaAdapter.MediaPresenterHost owner;
    public final Media media;

    public WatchlistToggleListener(MediaAdapter.MediaPresenterHost owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        owner.outer.pendingSeries = new Series(media.getId(), media.getId(), media.getTitle(), media.getPosterUrl());
        // Integer.parseInt throws NumberFormatException when the media id is not a plain decimal
        // number.
        if (!owner.outer.dataRepository.isInWatchlist(Integer.parseInt(this.media.getId()))) {
            Timber.i("Added To Watchlist");
            CompositeDisposable disposables = owner.outer.disposables;
            disposables.add(
                    Completable.fromAction(new WatchlistAddAction(owner)).subscribeOn(Schedulers.io()).subscribe());
            owner.item.watchlistIcon.setImageResource(R.drawable.ic_in_favorite);
            Toast.makeText(owner.outer.context, "Added To Watchlist", Toast.LENGTH_SHORT).show();
        } else {
            Timber.i("Removed From Watchlist");
            CompositeDisposable disposables = owner.outer.disposables;
            disposables.add(Completable.fromAction(new ActionRunnable(owner)).subscribeOn(Schedulers.io()).subscribe());
            owner.item.watchlistIcon.setImageResource(R.drawable.add_from_queue);
            Toast.makeText(owner.outer.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
        }
    }
}
