package app.presentation.viewmodel;

import app.cache.factory.AppRepository;
import app.cache.factory.DataRepository;
import app.data.model.Episode;
import app.cache.model.suggestion.Suggestion;
import app.base.core.ui.config.AppConfig;

import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.data.model.report.Report;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * View model for search. Only search writes a value here, and it writes into searchResults.
 */
public class SearchViewModel extends ViewModel {
    public final MutableLiveData<Episode> historyList;

    public final MutableLiveData<Suggestion> suggestions;
    public final MutableLiveData<Episode> favoriteList;
    public final AppRepository searchRepository;
    public final MutableLiveData<Media> searchResults;
    public final MutableLiveData<Report> searchReports;
    public final MutableLiveData<String> queryText;
    public final DataRepository mediaRepository;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public PagedList.Config searchPagedConfig;
    public final AppConfig userInfo;
    /**
     * The data repository under the name the home screen reads it (its history row); the same
     * object as mediaRepository.
     */
    public final DataRepository repository;

    @Inject
    public SearchViewModel(final AppRepository searchRepository, final DataRepository mediaRepository, final AppConfig userInfo) {
        super();
        this.searchResults = new MutableLiveData<>();
        this.searchReports = new MutableLiveData<>();
        this.queryText = new MutableLiveData<>();
        this.suggestions = new MutableLiveData<>();
        new MutableLiveData<>();
        this.historyList = new MutableLiveData<>();
        this.favoriteList = new MutableLiveData<>();
        // Built with placeholders enabled, where the genre and list configs disable them.
        this.searchPagedConfig = new PagedList.Config.Builder().setPageSize(12).setPrefetchDistance(12).setEnablePlaceholders(true).setInitialLoadSizeHint(12).build();
        this.searchRepository = searchRepository;
        this.mediaRepository = mediaRepository;
        this.repository = mediaRepository;
        this.userInfo = userInfo;
    }

    /**
     * The query goes to the repository as given. A null or empty query is not filtered here.
     */
    public void search(final String s) {
        this.disposables.add(this.searchRepository.search(s).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).cache().subscribe(this.searchResults::postValue, new SearchErrorConsumer(this)));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        this.disposables.clear();
    }

    /**
     * The movie that loadDetails loads (TrailerPreviewActivity, for a movie of type 1 that came
     * without a poster path).
     */
    public final MutableLiveData<Media> details = new MutableLiveData<>();

    /** Loads the movie of an id, for the user's profile, into details; a failure is only logged. */
    public void loadDetails(final String id) {
        this.disposables.add(this.mediaRepository.loadMovie(id, this.userInfo.getSettings().profileId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this.details::postValue, new SearchErrorConsumer(this)));
    }
}
