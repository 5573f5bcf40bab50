package app.ui.streaming;

import android.view.View;
import android.widget.Toast;

import com.prinedor.android.R;
import com.prinedor.android.data.local.entity.Stream;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Toggles the watchlist state from a movie row, like WatchlistToggleListener does for series rows:
 * the icon and toast change at once, the database work runs on the io scheduler.
 */
public final class MovieWatchlistToggleListener implements View.OnClickListener {
    public final MovieAdapter.MovieViewHolder holder;
    /** The stream of this holder's row, as the adapter bound it with this listener. */
    public final Stream stream;

    public MovieWatchlistToggleListener(MovieAdapter.MovieViewHolder movieViewHolder) {
        this.holder = movieViewHolder;
        this.stream = movieViewHolder.adapter.currentStream;
    }

    @Override
    public final void onClick(View view) {
        MovieAdapter adapter = holder.adapter;
        if (adapter.repository.isFavorite(Integer.parseInt(stream.getId()))) {
            Timber.i("Removed From Watchlist");
            adapter.disposables.add(Completable.fromAction(() -> adapter.repository.removeStream(stream))
                    .subscribeOn(Schedulers.io()).subscribe());
            holder.binding.addToFavoriteIcon.setImageResource(R.drawable.add_from_queue);
            Toast.makeText(adapter.context, stream.getTitle() + " Removed From Watchlist", Toast.LENGTH_SHORT).show();
        } else {
            Timber.i("Added To Watchlist");
            adapter.disposables.add(Completable.fromAction(() -> adapter.repository.streamDao.insert(stream))
                    .subscribeOn(Schedulers.io()).subscribe());
            holder.binding.addToFavoriteIcon.setImageResource(R.drawable.ic_in_favorite);
            Toast.makeText(adapter.context, stream.getTitle() + " Added To Watchlist", Toast.LENGTH_SHORT).show();
        }
    }
}
