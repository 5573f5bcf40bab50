// Stand-in for the Stripe Android SDK (com.stripe:stripe-android), which the registry doesn't
// serve: the payment method that Stripe.createPaymentMethod answers.
package com.stripe.android.model;

/**
 * A payment method: its id, which the backend charges, and the customer it belongs to (null for
 * a card not saved to a customer).
 */
public class PaymentMethod {

  public final String id;
  public final String customerId;

  public PaymentMethod(String id, String customerId) {
    this.id = id;
    this.customerId = customerId;
  }
}
