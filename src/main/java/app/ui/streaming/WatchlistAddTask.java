package app.ui.streaming;

import com.prinedor.android.data.local.entity.Stream;

import io.reactivex.rxjava3.functions.Action;

/**
 * Inserts the stream through the adapter's streamDao when run. WatchlistToggleListener wraps it
 * and submits it with the adapter's disposables, so repository must be set by then.
 */
public final class WatchlistAddTask implements Action {
                public final SeriesAdapter.SeriesViewHolder holder;
                public final Stream stream;

                public WatchlistAddTask(SeriesAdapter.SeriesViewHolder seriesViewHolder,Stream stream) {
                    this.holder = seriesViewHolder;
                    this.stream = stream;
                }

                @Override
                public final void run() {
                    SeriesAdapter.SeriesViewHolder seriesViewHolder = this.holder;
                    Stream stream = this.stream;
                    seriesViewHolder.adapter.repository.streamDao.insert(stream);

                }
            }
