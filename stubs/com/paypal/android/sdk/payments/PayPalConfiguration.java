// Stand-in for the PayPal Android SDK (com.paypal.sdk:paypal-android-sdk), which the registry
// doesn't serve: the configuration that the checkout screen (PaymentActivity) is started with.
package com.paypal.android.sdk.payments;

import java.io.Serializable;

/**
 * Which PayPal environment ("sandbox", "live") and which app's client id the checkout uses.
 */
public final class PayPalConfiguration implements Serializable {

  private String environment;
  private String clientId;

  public PayPalConfiguration environment(String environment) {
    this.environment = environment;
    return this;
  }

  public PayPalConfiguration clientId(String clientId) {
    this.clientId = clientId;
    return this;
  }

  public String getEnvironment() {
    return environment;
  }

  public String getClientId() {
    return clientId;
  }
}
