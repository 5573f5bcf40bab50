package app.presentation.viewmodel;

import app.cache.factory.DataRepository;
import app.client.core.util.config.TokenManager;

import com.prinedor.android.data.local.entity.Series;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The same view model under the name that the favourite actions take (SeriesFavoriteRunnable,
 * SeriesSaveRunnable, which add a serie to the watchlist table): it removes one too.
 */
public class SeriesDetailViewModel extends ContentViewModel {

    public SeriesDetailViewModel(DataRepository repository, TokenManager tokenManager) {
        super(repository, tokenManager);
    }

    /** Removes a serie from the watchlist table, on the io scheduler. */
    public void removeFavorite(Series series) {
        compositeDisposable.add(Completable.fromAction(() -> repository.seriesDao.removeSeries(series))
                .subscribeOn(Schedulers.io())
                .subscribe());
    }
}
