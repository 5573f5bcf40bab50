// Stand-in for the PayPal Android SDK (com.paypal.sdk:paypal-android-sdk), which the registry
// doesn't serve: the payment that the checkout screen (PaymentActivity) asks the user to approve.
package com.paypal.android.sdk.payments;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * An amount in a currency, with the description the user sees and the intent ("sale").
 */
public final class PayPalPayment implements Serializable {

  public final BigDecimal amount;
  public final String currencyCode;
  public final String shortDescription;
  public final String paymentIntent;

  public PayPalPayment(BigDecimal amount, String currencyCode, String shortDescription,
      String paymentIntent) {
    this.amount = amount;
    this.currencyCode = currencyCode;
    this.shortDescription = shortDescription;
    this.paymentIntent = paymentIntent;
  }
}
