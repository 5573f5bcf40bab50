package app.cache.remote;

import com.easyplex.easyplexsupportedhosts.Utils.Uti;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The licence service, reached as DataRepository.licenseService (HomeFragment, which posts the
 * answer into a LiveData of Uti). Same path as ApiService.verify.
 */
public interface LicenseService {

    @FormUrlEncoded
    @POST("api/license/verify")
    Observable<Uti> verify(@Field("key") String key, @Field("payload") String payload);
}
