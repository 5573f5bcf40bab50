/*
 * Handles the card submit on the PaymentStripe screen. When the card widget has complete details,
 * it hides the form, shows the loader and requests a Stripe payment method. StripePaymentCallback
 * receives the result.
 */
package app.payment;

import android.view.View;

import com.stripe.android.model.PaymentMethodCreateParams;
import com.prinedor.android.R;
import com.prinedor.android.ui.payment.PaymentStripe;

public final class StripeCardClickListener implements View.OnClickListener {
    public final PaymentStripe stripe;
    public StripeCardClickListener(PaymentStripe stripe) {
        this.stripe=stripe;
    }

    @Override
    public final void onClick(View widget) {
        PaymentStripe activity =stripe;
        activity.cardInputWidget =  activity.findViewById(R.id.cardInputWidget);
        PaymentMethodCreateParams params = activity.cardInputWidget
                .getPaymentMethodCreateParams();
        // Incomplete or invalid card input makes the params null, so nothing else changes.
        activity.cardInputWidget.setCardHint("12121");
        if (params != null) {
            activity.formContainer.setVisibility(View.GONE);
            activity.loader.setVisibility(View.VISIBLE);
            // activity.stripe is the screen's Stripe client, not this listener's own stripe field.
            activity.stripe.createPaymentMethod(params, new StripePaymentCallback(activity));
        }
    }
}
