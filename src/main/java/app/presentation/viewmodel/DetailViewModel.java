package app.presentation.viewmodel;

import androidx.lifecycle.LiveData;

import app.cache.factory.ResourceCallback;
import app.cache.factory.ShowRepository;
import app.cache.model.content.ContentResponse;
import app.cache.model.content.EpisodeList;
import app.model.PaymentResult;
import app.base.core.ui.config.AuthManager;
import app.cache.remote.ApiService;
import app.data.model.subscription.Subscription;
import app.data.model.user.User;

import android.app.Application;

import com.prinedor.android.ui.settings.SettingsActivity;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Each load method fills its own holder, and all of them share GenresErrorConsumer for failures. A
 * repeated call starts another request and posts again into the same holder.
 */
public class DetailViewModel extends ViewModel {

    public final ShowRepository repository;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public final MutableLiveData<ContentResponse> topRatedResults = new MutableLiveData<>();
    public final MutableLiveData<ContentResponse> trendingResults = new MutableLiveData<>();
    public final MutableLiveData<ContentResponse> popularResults = new MutableLiveData<>();
    public final MutableLiveData<EpisodeList> upcomingResults = new MutableLiveData<>();

    @Inject
    public DetailViewModel(ShowRepository repository) {
        this.repository = repository;
    }

    public void loadTrending() {
        disposables.add(repository.apiService.getTrending()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .cache().subscribe(trendingResults::postValue, new GenresErrorConsumer(this)));
    }

    public void loadPopular() {
        disposables.add(repository.apiService.getPopular()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .cache().subscribe(popularResults::postValue, new GenresErrorConsumer(this)));
    }

    public void loadTopRated() {
        disposables.add(repository.apiService.getTopRated()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .cache().subscribe(topRatedResults::postValue, new GenresErrorConsumer(this)));
    }

    public void loadUpcoming() {
        disposables.add(repository.apiService.getUpcoming()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .cache().subscribe(upcomingResults::postValue, new GenresErrorConsumer(this)));
    }

    /**
     * A new holder is created per call, so callers must observe the returned object. This request
     * is not registered in disposables, so onCleared does not reach it.
     */
    public LiveData<PaymentResult<ContentResponse>> searchMedia(String query, String region, String mediaId, String filter, String alterId) {
        MutableLiveData<PaymentResult<ContentResponse>> result = new MutableLiveData<>();
        repository.apiService.search(query, region, mediaId, filter, alterId).enqueue(new ResourceCallback(repository, result));
        return result;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.clear();
    }

    /** The featured titles that loadData fills (the home screen reads them for a subscribed user). */
    public final MutableLiveData<ContentResponse> featuredMedia = new MutableLiveData<>();

    /** The holder that loadPopular fills, under the name the home screen observes. */
    public final MutableLiveData<ContentResponse> popularMedia = popularResults;

    public void loadData() {
        disposables.add(repository.apiService.getFeatured()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .cache().subscribe(featuredMedia::postValue, new GenresErrorConsumer(this)));
    }

    /** The backend's own paths (configuration, account, subscription) for the settings screen. */
    @Inject
    public ApiService apiService;

    /** The sign-in whose token the account and subscription requests send. */
    @Inject
    public AuthManager authManager;

    /** Its cache directories are what clearCache empties. */
    @Inject
    public Application application;

    /** The configuration that loadConfig fills (the settings screen keeps it). */
    public final MutableLiveData<app.config.AppConfig> config = new MutableLiveData<>();

    /** The signed-in user as the backend has it now, filled by loadCachedData. */
    public final MutableLiveData<User> loading = new MutableLiveData<>();

    /** The subscription whose expiry date has come, filled by loadTodayStatus (and clearCache). */
    public final MutableLiveData<Subscription> todayStatus = new MutableLiveData<>();

    /** The subscription that no longer runs, filled by loadTodayData (and loadSubscription). */
    public final MutableLiveData<Subscription> todayData = new MutableLiveData<>();

    /** The holder that clearCache fills, under the name the clear-cache confirmation observes. */
    public final MutableLiveData<Subscription> expiredEvent = todayStatus;

    /** The holder that loadSubscription fills, under the name the clear-cache confirmation observes. */
    public final MutableLiveData<Subscription> endedEvent = todayData;

    public void loadConfig() {
        disposables.add(apiService.getConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .cache().subscribe(config::postValue, new GenresErrorConsumer(this)));
    }

    /** With nobody signed in there is no token, the backend knows no such user and nothing is posted. */
    public void loadCachedData() {
        disposables.add(apiService.getUser(authManager.get().accessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .cache().subscribe(loading::postValue, new GenresErrorConsumer(this)));
    }

    /**
     * Asks whether the user's subscription has reached its expiry date. The backend answers the
     * subscription only then; otherwise (also for an unknown user) it answers 404 and nothing is
     * posted.
     */
    public void loadTodayStatus() {
        disposables.add(apiService.getExpiredSubscription(authManager.get().accessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .cache().subscribe(todayStatus::postValue, new GenresErrorConsumer(this)));
    }

    /**
     * Asks whether the user's subscription no longer runs. The backend answers the subscription
     * only then; otherwise it answers 404 and nothing is posted.
     */
    public void loadTodayData() {
        disposables.add(apiService.getEndedSubscription(authManager.get().accessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .cache().subscribe(todayData::postValue, new GenresErrorConsumer(this)));
    }

    /**
     * Empties the app's internal and external cache directories (the sizes the settings screen
     * shows) on the io scheduler, then checks the subscription's expiry again (expiredEvent).
     */
    public void clearCache() {
        disposables.add(Completable.fromAction(() -> {
                    SettingsActivity.deleteRecursively(application.getCacheDir());
                    SettingsActivity.deleteRecursively(application.getExternalCacheDir());
                })
                .subscribeOn(Schedulers.io())
                .subscribe(() -> { }, new GenresErrorConsumer(this)));
        loadTodayStatus();
    }

    /** Loads the subscription again: endedEvent gets it when it no longer runs. */
    public void loadSubscription() {
        loadTodayData();
    }
}
