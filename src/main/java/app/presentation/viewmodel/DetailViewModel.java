package app.presentation.viewmodel;

import androidx.lifecycle.LiveData;

import app.cache.factory.ResourceCallback;
import app.cache.factory.ShowRepository;
import app.cache.model.content.ContentResponse;
import app.cache.model.content.EpisodeList;
import app.cache.resource.PaymentResult;

import e.s.e0;
import e.s.n0;

import k.e.n.a.a.b;
import k.e.n.c.a;

/**
 * Each load method fills its own holder, and all of them share GenresErrorConsumer for failures. A
 * repeated call starts another request and posts again into the same holder.
 */
public class DetailViewModel extends n0 {

    public final ShowRepository repository;
    public final a disposables = new a();

    public final e0<ContentResponse> topRatedResults = new e0<>();
    public final e0<ContentResponse> trendingResults = new e0<>();
    public final e0<ContentResponse> popularResults = new e0<>();
    public final e0<EpisodeList> upcomingResults = new e0<>();

    public DetailViewModel(ShowRepository repository) {
        this.repository = repository;
    }

    public void loadTrending() {
        disposables.b(repository.apiService.getTrending()
                .g(k.e.n.i.a.b_3)
                .d(b.a())
                .c().e(trendingResults::postValue, new GenresErrorConsumer(this)));
    }

    public void loadPopular() {
        disposables.b(repository.apiService.getPopular()
                .g(k.e.n.i.a.b_3)
                .d(b.a())
                .c().e(popularResults::postValue, new GenresErrorConsumer(this)));
    }

    public void loadTopRated() {
        disposables.b(repository.apiService.getTopRated()
                .g(k.e.n.i.a.b_3)
                .d(b.a())
                .c().e(topRatedResults::postValue, new GenresErrorConsumer(this)));
    }

    public void loadUpcoming() {
        disposables.b(repository.apiService.getUpcoming()
                .g(k.e.n.i.a.b_3)
                .d(b.a())
                .c().e(upcomingResults::postValue, new GenresErrorConsumer(this)));
    }

    /**
     * A new holder is created per call, so callers must observe the returned object. This request
     * is not registered in disposables, so onCleared does not reach it.
     */
    public LiveData<PaymentResult<ContentResponse>> searchMedia(String query, String region, String mediaId, String filter, String alterId) {
        e0<PaymentResult<ContentResponse>> result = new e0<>();
        repository.apiService.search(query, region, mediaId, filter, alterId).c(new ResourceCallback(repository, result));
        return result;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.d();
    }

}
