// Stand-in for the Stripe Android SDK (com.stripe:stripe-android), which the registry doesn't
// serve: the card details that CardInputWidget hands to Stripe.createPaymentMethod.
package com.stripe.android.model;

/**
 * The card to make a payment method of.
 */
public class PaymentMethodCreateParams {

  public final String number;
  public final int expiryMonth;
  public final int expiryYear;
  public final String cvc;

  public PaymentMethodCreateParams(String number, int expiryMonth, int expiryYear, String cvc) {
    this.number = number;
    this.expiryMonth = expiryMonth;
    this.expiryYear = expiryYear;
    this.cvc = cvc;
  }
}
