package app.presentation.viewmodel;

import app.cache.factory.DataRepository;
import app.data.model.Episode;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * View model of the home screen's featured and trending sections. Nobody asks it to load: both
 * lists are requested once, when it is built, and every observer gets the last answer. Failures
 * are only logged (ErrorMessageConsumer), so the section then stays empty.
 */
public class DashboardViewModel extends LibraryViewModel {

    public final DataRepository repository;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public final MutableLiveData<Episode> featuredItems = new MutableLiveData<>();
    public final MutableLiveData<Episode> trendingItems = new MutableLiveData<>();

    /**
     * The access token (featured) and the key (trending) are read from the settings here, once.
     */
    @Inject
    public DashboardViewModel(DataRepository repository) {
        this.repository = repository;
        disposables.add(repository.api.getFeatured(repository.settingsManager.getSettings().getAccessToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(featuredItems::setValue, new ErrorMessageConsumer(this)));
        disposables.add(repository.apiService.getTrending(repository.settingsManager.getSettings().getApiKey())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(trendingItems::setValue, new ErrorMessageConsumer(this)));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
