package app.cache.remote;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * The status service, reached as DataRepository.statusService (HomeFragment, which reads the answer
 * as c.l.a.e.l_2). Same path as ApiService.fetchStatus.
 */
public interface StatusService {

    @GET("api/status/{key}")
    Observable<c.l.a.e.l_2> fetchStatus(@Path("key") String key);
}
