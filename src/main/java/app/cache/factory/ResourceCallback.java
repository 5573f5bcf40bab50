/*
 * Turns a Retrofit content response into a PaymentResult and posts it to the holder that the view
 * model exposes, so observers get one result for each call, whether it succeeds or fails.
 */
package app.cache.factory;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.cache.model.content.ContentResponse;
import app.model.PaymentResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Posts the answer of DetailViewModel.searchMedia into its holder: status 1 with the body on a
 * successful response, status 0 without data otherwise.
 */
public class ResourceCallback implements Callback<ContentResponse> {
    public final ShowRepository repository;
    public final MutableLiveData<PaymentResult<ContentResponse>> result;

    public ResourceCallback(ShowRepository repository, MutableLiveData<PaymentResult<ContentResponse>> result) {
        this.repository = repository;
        this.result = result;
    }

    @Override
    public void onResponse(@NonNull Call<ContentResponse> call, @NonNull Response<ContentResponse> response) {
        PaymentResult<ContentResponse> value = new PaymentResult<>();
        // A 2xx answer with no body counts as a failure, so observers never see status 1 with null
        // data.
        if (response.isSuccessful() && response.body() != null) {
            value.status = 1;
            value.data = response.body();
        }
        // postValue works from any thread; several posts before the main thread runs deliver only
        // the last.
        result.postValue(value);
    }

    @Override
    public void onFailure(@NonNull Call<ContentResponse> call, @NonNull Throwable t) {
        // Network and parsing errors post the same default result as an unsuccessful response, so
        // observers cannot tell them apart.
        result.postValue(new PaymentResult<>());
    }
}
