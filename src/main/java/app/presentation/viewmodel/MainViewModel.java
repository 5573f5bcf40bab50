package app.presentation.viewmodel;

import app.cache.remote.ApiService;
import app.config.AppConfig;
import app.data.model.Episode;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Loads the app configuration from the backend for the splash screen. The request runs on the io
 * scheduler; the configuration goes to data and a failure to error, both on the main thread. The
 * same load also asks for the subscription plans (plans, which the settings screen lists); a
 * failure there is only logged.
 */
public class MainViewModel extends ViewModel {

    public final MutableLiveData<AppConfig> data = new MutableLiveData<>();
    public final MutableLiveData<Throwable> error = new MutableLiveData<>();
    /** The list wrapper whose getPlans() holds the subscription plans. */
    public final MutableLiveData<Episode> plans = new MutableLiveData<>();
    public final ApiService apiService;
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Inject
    public MainViewModel(ApiService apiService) {
        super();
        this.apiService = apiService;
    }

    @SuppressWarnings("unchecked")
    public void loadData() {
        // MainErrorConsumer logs the failure; error then carries it to the screen.
        Consumer<Throwable> logError = new MainErrorConsumer(this);
        this.disposables.add(requestConfig()
                .doOnError(logError)
                .subscribe(this.data::setValue, this.error::setValue));
        this.disposables.add(this.apiService.getPlans()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this.plans::setValue, logError));
    }

    /** The configuration request, run on the io scheduler and answered on the main thread. */
    private Observable<AppConfig> requestConfig() {
        return this.apiService.getConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void onCleared() {
        super.onCleared();
        this.disposables.clear();
    }

    /** The home screen's copy of the configuration request: the answer goes to configResponse. */
    public final MutableLiveData<AppConfig> configResponse = new MutableLiveData<>();
    /** The home screen's request failure, if any. */
    public final MutableLiveData<Throwable> riskResponse = new MutableLiveData<>();

    /** Loads the configuration again for the home screen (configResponse, or riskResponse on failure). */
    public void load() {
        this.disposables.add(requestConfig()
                .subscribe(this.configResponse::setValue, this.riskResponse::setValue));
    }
}
