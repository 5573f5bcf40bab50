package app.presentation.viewmodel;

import androidx.lifecycle.LiveData;

import app.cache.factory.ResourceCallback;
import app.cache.factory.ShowRepository;
import app.cache.model.content.ContentResponse;
import app.cache.model.content.EpisodeList;
import app.model.PaymentResult;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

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

}
