package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * Result of a request as a status plus its data: the payment confirmation (the payment observers
 * read status, 1 = success) and DetailViewModel.searchMedia (PaymentResult&lt;ContentResponse&gt;).
 * The code also names it app.cache.resource.PaymentResult (DetailViewModel imports this class).
 */
public class PaymentResult<T> {

    @SerializedName("status")
    public int status;
    @SerializedName("data")
    public T data;
}
