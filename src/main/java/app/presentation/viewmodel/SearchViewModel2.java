/*
 * Holds the search screen's LiveData and fetches search suggestions for it. search sends the
 * settings' API token, the query and the type to getSuggestions on the io scheduler, observes the
 * answer on the main thread and posts it to suggestions; failures go to ErrorCauseLogConsumer.
 * Every request's subscription is kept in one CompositeDisposable, which onCleared clears. Of the
 * result holders, this class itself posts only to suggestions.
 */
package app.presentation.viewmodel;

import app.cache.factory.DataRepository;
import app.data.model.Episode;
import app.base.core.ui.config.AppConfig;

import com.easyplex.easyplexsupportedhosts.Utils.Uti;
import com.prinedor.android.data.model.suggestions.Suggest;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

public class SearchViewModel2 extends ViewModel {

    public final DataRepository repository;
    public final AppConfig session;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public final MutableLiveData<Episode> searchResults = new MutableLiveData<>();
    public final MutableLiveData<Episode> movieResults = new MutableLiveData<>();
    public final MutableLiveData<Episode> seriesResults = new MutableLiveData<>();
    public final MutableLiveData<Episode> liveResults = new MutableLiveData<>();
    public final MutableLiveData<Episode> trailerResults = new MutableLiveData<>();
    public final MutableLiveData<Episode> castResults = new MutableLiveData<>();
    public final MutableLiveData<Episode> genreResults = new MutableLiveData<>();
    public final MutableLiveData<Episode> personResults = new MutableLiveData<>();
    public final MutableLiveData<Episode> reviewResults = new MutableLiveData<>();
    public final MutableLiveData<Episode> similarResults = new MutableLiveData<>();

    public final MutableLiveData<Uti> suggestionUtils = new MutableLiveData<>();
    public final MutableLiveData<Suggest> suggestions = new MutableLiveData<>();

    public final MutableLiveData<Episode> recentResults = new MutableLiveData<>();
    public final MutableLiveData<Episode> favoriteResults = new MutableLiveData<>();
    public final MutableLiveData<Episode> watchlistResults = new MutableLiveData<>();

    @Inject
    public SearchViewModel2(DataRepository repository, AppConfig session) {
        new MutableLiveData<>();
        this.repository = repository;
        this.session = session;
    }

    public void search(String query, String type) {
        // Earlier requests keep running when a new one starts, and each answer posts to
        // suggestions as it arrives, so the holder keeps whichever request answered last.
        disposables.add(repository.apiService.getSuggestions(session.getSettings().apiToken, query, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .cache().subscribe(suggestions::postValue, new ErrorCauseLogConsumer(this)));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // clear disposes the pending requests so that no answer posts after the view model is
        // gone, while the container itself stays usable.
        disposables.clear();
    }
}
