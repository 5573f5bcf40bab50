/*
 * Holds genre data for a screen. loadGenres asks the API for the genres with the api key read from
 * the settings at call time, and posts the result into genres on the main thread. Subscriptions
 * are collected in one CompositeDisposable that onCleared empties, so a request still running when
 * the view model is cleared is dropped.
 */
package app.presentation.viewmodel;

import app.cache.factory.DataRepository;

import com.prinedor.android.data.model.genres.GenresByID;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class GenresViewModel extends ViewModel {

    public final MutableLiveData<String> selectedGenre;
    public final DataRepository repository;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public PagedList.Config genrePagedConfig;
    public final MutableLiveData<GenresByID> genres;

    public GenresViewModel(final DataRepository repository) {
        super();
        this.genres = new MutableLiveData<>();
        this.selectedGenre = new MutableLiveData<>();
        this.repository = repository;
        // Page size, prefetch distance and initial load are all 12, so the first load fetches one
        // page instead of the default three pages (36 items).
        this.genrePagedConfig = new PagedList.Config.Builder().setPageSize(12).setPrefetchDistance(12).setEnablePlaceholders(false).setInitialLoadSizeHint(12).build();
    }

    public void loadGenres() {
        this.disposables.add(this.repository.api.getGenres(this.repository.settingsManager.getSettings().apiKey).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).cache().subscribe(this.genres::postValue, new GenresLoadErrorConsumer(this)));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        this.disposables.clear();
    }

    /** The paged lists' client (api/genre/{genre}) behind SeriesQueryFactory; set by the creator of this view model. */
    public app.cache.remote.ApiClient apiClient;
}
