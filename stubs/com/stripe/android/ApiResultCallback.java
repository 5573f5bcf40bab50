// Stand-in for the Stripe Android SDK (com.stripe:stripe-android), which the registry doesn't
// serve: the callback that Stripe.createPaymentMethod answers.
package com.stripe.android;

/**
 * Receives the answer of a Stripe request: the result, or why it failed.
 */
public interface ApiResultCallback<ResultType> {

  void onSuccess(ResultType result);

  void onError(Exception e);
}
