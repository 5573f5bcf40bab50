package app.cache.factory;

import app.cache.remote.ContentApi;

import com.prinedor.android.data.local.entity.Media;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The search repository (SearchViewModel, HomeFragment).
 */
@Singleton
public class AppRepository {
    public final ContentApi api;

    @Inject
    public AppRepository(ContentApi api) {
        this.api = api;
    }

    /**
     * The best match of a query: the first title of its first result page (nothing is emitted when
     * there is none).
     */
    public Observable<Media> search(String query) {
        return api.search(query, 1).flatMap(page -> page.getMedia() == null || page.getMedia().isEmpty()
                ? Observable.<Media>empty() : Observable.just(page.getMedia().get(0)));
    }
}
