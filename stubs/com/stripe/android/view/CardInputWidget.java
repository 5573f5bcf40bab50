// Stand-in for the Stripe Android SDK (com.stripe:stripe-android), which the registry doesn't
// serve: payment_activity places this view, the payment binding holds it, and the payment click
// listeners call setCardHint(String) on it. It takes no card details, so nothing can be paid
// through it.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The card entry form. The stand-in is an empty FrameLayout without card fields.
 */
public class CardInputWidget extends FrameLayout {

  public CardInputWidget(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Sets the hint of the card number field. The stand-in has no such field, so the hint is not
   * shown.
   */
  public void setCardHint(String cardHint) {
  }
}
