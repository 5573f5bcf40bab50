package app.presentation.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.cache.factory.DataRepository;
import app.cache.model.RelatedMoviesResponse;
import app.client.core.util.config.TokenManager;
import app.data.model.Episode;
import app.model.PaymentResult;
import app.util.AppHelpers;

import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.data.model.report.Report;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * View model of the movie details screen: the movie, and the linked media, related movies,
 * streams and watchlist state that the screen's observers read. MovieDetailsObserver
 * starts most of the requests itself through repository and compositeDisposable; errors are logged
 * (MovieDetailErrorConsumer). The screen obtains it as MovieDetailsViewModel.
 */
public class MovieDetailViewModel extends ViewModel {
    public final DataRepository repository;
    public final TokenManager tokenManager;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /** The movie as the backend has it (MovieDetailsObserver fills the screen from it). */
    public final MutableLiveData<Media> movieDetailLiveData = new MutableLiveData<>();
    public final MutableLiveData<Media> linkedMediaLiveData = new MutableLiveData<>();
    public final MutableLiveData<RelatedMoviesResponse> relatedMoviesLiveData = new MutableLiveData<>();
    /** The movie's stream groups. */
    public final MutableLiveData<Episode> episodeLiveData = new MutableLiveData<>();
    /** Whether the online watchlist holds the movie: status 1 = yes. */
    public final MutableLiveData<PaymentResult<Media>> watchlistLiveData = new MutableLiveData<>();

    public MovieDetailViewModel(DataRepository repository, TokenManager tokenManager) {
        this.repository = repository;
        this.tokenManager = tokenManager;
    }

    /** Loads the movie of an id into movieDetailLiveData. */
    public void loadMovieDetails(String id) {
        compositeDisposable.add(AppHelpers.applyDefaultConfig(repository.loadMovie(id, repository.settingsManager.getSettings().profileId)
                .subscribeOn(Schedulers.io())).subscribe(movieDetailLiveData::postValue, new MovieDetailErrorConsumer(this)));
    }

    /** The request that sends the user's report about a title, answered on the main thread. */
    public Observable<Report> sendReport(String title, String message) {
        return AppHelpers.applyDefaultConfig(repository.sendReport(tokenManager.getToken().accessToken, title, message)
                .subscribeOn(Schedulers.io()));
    }

    /** Adds the movie to the local favourites (My List). */
    public void addFavorite(Media media) {
        compositeDisposable.add(Completable.fromAction(new MediaFavoriteRunnable(this, media)).subscribeOn(Schedulers.io()).subscribe());
    }

    /** Removes the movie from the local favourites. */
    public void removeFavorite(Media media) {
        compositeDisposable.add(Completable.fromAction(() -> repository.mediaDao.removeMedia(media)).subscribeOn(Schedulers.io()).subscribe());
    }

    @Override
    protected void onCleared() {
        compositeDisposable.clear();
        super.onCleared();
    }
}
