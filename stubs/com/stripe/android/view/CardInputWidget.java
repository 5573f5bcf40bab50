// Stand-in for the Stripe Android SDK (com.stripe:stripe-android), which the registry doesn't
// serve: the payment layouts place this view, and the payment click listeners read the card from
// it and call setCardHint(String) on it. It has no fields of its own to type into: the card is
// set through the SDK's setters (setCardNumber, setExpiryDate, setCvcCode), as a test types it.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.stripe.android.model.PaymentMethodCreateParams;

/**
 * The card entry form. The stand-in is an empty FrameLayout that keeps the card set on it.
 */
public class CardInputWidget extends FrameLayout {

  private String cardNumber;
  private int expiryMonth;
  private int expiryYear;
  private String cvcCode;

  public CardInputWidget(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Sets the hint of the card number field. The stand-in has no such field, so the hint is not
   * shown.
   */
  public void setCardHint(String cardHint) {
  }

  public void setCardNumber(String cardNumber) {
    this.cardNumber = cardNumber;
  }

  public void setExpiryDate(int month, int year) {
    this.expiryMonth = month;
    this.expiryYear = year;
  }

  public void setCvcCode(String cvcCode) {
    this.cvcCode = cvcCode;
  }

  /** The card entered, or null while the number, the expiry date or the CVC is missing. */
  public PaymentMethodCreateParams getPaymentMethodCreateParams() {
    if (cardNumber == null || cardNumber.isEmpty() || expiryMonth == 0 || cvcCode == null
        || cvcCode.isEmpty()) {
      return null;
    }
    return new PaymentMethodCreateParams(cardNumber, expiryMonth, expiryYear, cvcCode);
  }
}
