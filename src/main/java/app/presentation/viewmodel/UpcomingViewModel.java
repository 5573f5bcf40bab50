package app.presentation.viewmodel;

import app.cache.factory.DataRepository;
import app.data.model.Episode;
import app.cache.remote.ApiClient;
import app.base.core.ui.config.AppConfig;
import app.util.AppHelpers;

import com.app.core.data.repository.MediaRepository;

import com.prinedor.android.data.model.upcoming.Upcoming;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * View model for upcoming titles. upcomingFilter is assigned by the factory after construction, so
 * it is null inside the constructor.
 */
public class UpcomingViewModel extends ViewModel {

    public final MutableLiveData<Upcoming> upcomingList;
    public final MutableLiveData<Episode> upcomingState;
    public final DataRepository repository;
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Inject
    public ApiClient upcomingFilter;
    public final AppConfig userInfo;

    @Inject
    public UpcomingViewModel(final DataRepository repository, final AppConfig userInfo) {
        super();
        this.repository = repository;
        this.userInfo = userInfo;
        this.upcomingList = new MutableLiveData<>();
        this.upcomingState = new MutableLiveData<>();
        this.upcomingDetail = this.upcomingList;
        this.settingsManager = userInfo;
    }

    /**
     * Results go to upcomingState only, and upcomingList is not filled here. The apiKey is read at
     * call time.
     */
    public void loadUpcoming() {
        this.disposables.add(AppHelpers.applyDefaultConfig(this.repository.api.getUpcoming(this.repository.settingsManager.getSettings().apiKey).subscribeOn(Schedulers.io())).subscribe(AppHelpers.createViewModelHolder(this.upcomingState, this.upcomingState), new UpcomingErrorConsumer(this)));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        this.disposables.clear();
    }

    /** The upcoming titles for the home screen's row: what loadUpcoming puts into upcomingState. */
    public final androidx.lifecycle.MediatorLiveData<Episode> items = new androidx.lifecycle.MediatorLiveData<>();

    /** Requests the upcoming titles (loadUpcoming); items follows upcomingState from here on. */
    public void load() {
        this.items.removeSource(this.upcomingState);
        this.items.addSource(this.upcomingState, this.items::setValue);
        loadUpcoming();
    }

    // The members that UpcomingTitlesActivity reads: it requests one upcoming title's detail itself.

    /** The disposables under the name UpcomingTitlesActivity reads them by. */
    public final CompositeDisposable compositeDisposable = disposables;

    /** The repository whose service answers the upcoming-detail request. */
    @Inject
    public MediaRepository mediaRepository;

    /** The settings (userInfo) under the name UpcomingTitlesActivity reads them by; the api key is read from them. */
    public final AppConfig settingsManager;

    /** The one upcoming title that UpcomingTitlesActivity shows: upcomingList under the activity's name. */
    public final MutableLiveData<Upcoming> upcomingDetail;
}
