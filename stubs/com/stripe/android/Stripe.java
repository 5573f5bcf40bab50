// Stand-in for the Stripe Android SDK (com.stripe:stripe-android), which the registry doesn't
// serve. No card is charged and nothing leaves the device: every card is declined, unless a test
// has called approveNext, which makes the next card go through as the payment method it names.
package com.stripe.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.PaymentMethodCreateParams;

/**
 * The Stripe client, made with the app's publishable key. Its answers come on the main thread
 * after the caller's work, as the SDK's do.
 */
public class Stripe {

  /** What the SDK's card error says for a declined card. */
  public static final String DECLINED = "Your card was declined.";

  private static String approvedPaymentMethodId;

  public final Context context;
  public final String publishableKey;

  public Stripe(Context context, String publishableKey) {
    this.context = context;
    this.publishableKey = publishableKey;
  }

  /**
   * Only for a test: the next card sent to createPaymentMethod goes through, as the payment method
   * of the given id. After that, cards are declined again.
   */
  public static synchronized void approveNext(String paymentMethodId) {
    approvedPaymentMethodId = paymentMethodId;
  }

  private static synchronized String takeApproved() {
    String id = approvedPaymentMethodId;
    approvedPaymentMethodId = null;
    return id;
  }

  /**
   * Turns the card into a payment method: the callback's onError hears that the card was
   * declined, or (once, after approveNext) its onSuccess gets the approved payment method.
   */
  public void createPaymentMethod(PaymentMethodCreateParams params,
      ApiResultCallback<PaymentMethod> callback) {
    String approved = takeApproved();
    new Handler(Looper.getMainLooper()).post(() -> {
      if (approved != null) {
        callback.onSuccess(new PaymentMethod(approved, null));
      } else {
        callback.onError(new Exception(DECLINED));
      }
    });
  }
}
