// Stand-in for the PayPal Android SDK (com.paypal.sdk:paypal-android-sdk), which the registry
// doesn't serve: what the checkout screen returns for an approved payment.
package com.paypal.android.sdk.payments;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;

/**
 * An approved payment: its id and state, in the JSON form the SDK gives it
 * ({"response": {"id": ..., "state": ...}}).
 */
public final class PaymentConfirmation implements Serializable {

  public final String paymentId;
  public final String state;

  public PaymentConfirmation(String paymentId, String state) {
    this.paymentId = paymentId;
    this.state = state;
  }

  public JSONObject toJSONObject() {
    try {
      JSONObject response = new JSONObject();
      response.put("id", paymentId);
      response.put("state", state);
      JSONObject confirmation = new JSONObject();
      confirmation.put("response", response);
      return confirmation;
    } catch (JSONException e) {
      throw new IllegalStateException(e);
    }
  }
}
