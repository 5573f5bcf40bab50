/*
 * Toggles a series row's watchlist entry from the grid. The constructor copies the adapter's
 * currentStream, which SeriesAdapter has just set for this row. Each click puts that stream back
 * into the adapter, then checks membership by its parsed id. The add path runs WatchlistAddTask,
 * which inserts through the repository's streamDao, and the remove path runs
 * RemoveFavoriteRunnable. Both are handed to AppHelpers.submitResult with the io scheduler and the
 * adapter's disposables, and the icon and a toast change at once.
 */
package app.ui.streaming;

import android.view.View;
import android.widget.Toast;

import com.prinedor.android.R;
import com.prinedor.android.data.local.entity.Stream;

import app.util.AppHelpers;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import timber.log.Timber;

public final class WatchlistToggleListener implements View.OnClickListener {
                public final SeriesAdapter.SeriesViewHolder holder;
                /** The stream of this holder's row, as the adapter bound it with this listener. */
                public final Stream rowStream;

                public WatchlistToggleListener(SeriesAdapter.SeriesViewHolder seriesViewHolder) {
                     this.holder = seriesViewHolder;
                     // Captured at construction, so the listener must be built after the adapter
                     // has set currentStream for this row.
                     this.rowStream = seriesViewHolder.adapter.currentStream;
                }

                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                     SeriesAdapter.SeriesViewHolder seriesViewHolder = this.holder;
                    // The adapter's currentStream holds the last row bound, so it is first set back to the row of
                    // this holder.
                    seriesViewHolder.adapter.currentStream = rowStream;
                    Stream stream = seriesViewHolder.adapter.currentStream;
                    // parseInt throws NumberFormatException on a non-numeric stream id. The
                    // adapter's repository must be set by this point.
                    if (seriesViewHolder.adapter.repository.isInWatchlist(Integer.parseInt(stream.getId()))) {
                        Timber.i("Removed From Watchlist");
                        CompositeDisposable disposable = seriesViewHolder.adapter.disposables;
                        RemoveFavoriteRunnable removeTask = new RemoveFavoriteRunnable(seriesViewHolder, stream);
                        // The icon change and toast below do not wait for this task, so they show
                        // the new state before it is stored.
                        AppHelpers.submitResult(Completable.fromAction(removeTask), Schedulers.io(), disposable);
                        seriesViewHolder.binding.addToFavoriteIcon.setImageResource(R.drawable.add_from_queue);
                        // The toast is shown through the adapter's context, so that field must be
                        // set as well.
                        AppHelpers.showStreamToast(stream, new StringBuilder(), " Removed From Watchlist", seriesViewHolder.adapter.context, Toast.LENGTH_SHORT);

                    } else {
                        Timber.i("Added To Watchlist");
                        CompositeDisposable disposable = seriesViewHolder.adapter.disposables;
                        WatchlistAddTask addTask = new WatchlistAddTask(seriesViewHolder, stream);
                        AppHelpers.submitResult(Completable.fromAction(addTask), Schedulers.io(), disposable);
                        seriesViewHolder.binding.addToFavoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                        AppHelpers.showStreamToast(stream, new StringBuilder(), " Added To Watchlist", seriesViewHolder.adapter.context, Toast.LENGTH_SHORT);
                    }
                }
            }
