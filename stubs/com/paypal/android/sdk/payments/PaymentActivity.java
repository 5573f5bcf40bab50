// Stand-in for the PayPal Android SDK (com.paypal.sdk:paypal-android-sdk), which the registry
// doesn't serve: its checkout screen. No PayPal account is reached, so the user can't approve a
// payment: the screen closes at once as cancelled, unless a test has called approveNext, which
// makes the next checkout come back approved with the payment id it names.
package com.paypal.android.sdk.payments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The checkout screen, started for a result with the configuration and the payment as extras.
 * Its result is RESULT_OK with the confirmation under EXTRA_RESULT_CONFIRMATION, or
 * RESULT_CANCELED.
 */
public class PaymentActivity extends Activity {

  public static final String EXTRA_RESULT_CONFIRMATION =
      "com.paypal.android.sdk.paymentConfirmation";

  private static String approvedPaymentId;

  /** Only for a test: the next checkout is approved, as the PayPal payment of the given id. */
  public static synchronized void approveNext(String paymentId) {
    approvedPaymentId = paymentId;
  }

  private static synchronized String takeApproved() {
    String id = approvedPaymentId;
    approvedPaymentId = null;
    return id;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    String approved = takeApproved();
    if (approved != null) {
      Intent result = new Intent();
      result.putExtra(EXTRA_RESULT_CONFIRMATION, new PaymentConfirmation(approved, "approved"));
      setResult(RESULT_OK, result);
    } else {
      setResult(RESULT_CANCELED);
    }
    finish();
  }
}
