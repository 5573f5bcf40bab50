/*
 * On a tap, reads the card typed into the Payment screen's card widget. When the card is complete,
 * it hides the form, shows the loader and asks Stripe to create a payment method.
 * PaymentMethodCallback then handles Stripe's reply.
 */
package app.payment;

import android.view.View;

import com.stripe.android.model.PaymentMethodCreateParams;
import com.prinedor.android.R;
import com.prinedor.android.ui.payment.Payment;

public final class CardSubmitClickListener implements View.OnClickListener {
    public final Payment payment;
    public CardSubmitClickListener(Payment payment) {
        this.payment=payment;
    }
    @Override
    public final void onClick(View widget) {
        Payment activity = this.payment;
        // The widget is looked up again on each tap and stored on the activity.
        activity.cardInputWidget =  activity.findViewById(R.id.cardInputWidget);
        PaymentMethodCreateParams params = activity.cardInputWidget
                .getPaymentMethodCreateParams();
        activity.cardInputWidget.setCardHint("12121");
        // Stripe returns null params while the card entry is incomplete or invalid, so the form
        // simply stays up.
        if (params != null) {
            activity.formContainer.setVisibility(View.GONE);
            activity.loader.setVisibility(View.VISIBLE);
            activity.stripe.createPaymentMethod(params, new PaymentMethodCallback(activity));
        }
    }
}
