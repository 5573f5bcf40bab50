/*
 * Starts the PayPal SDK's PaymentActivity for the current plan, using its price, the configured
 * currency and the plan description. If no PayPal client id is configured, it shows a
 * payment-unavailable dialog instead. The outcome comes back to the Payment activity's activity
 * result under request code 7777.
 */
package app.payment;

import android.content.Intent;
import android.view.View;

import app.util.DialogUtils;

import com.paypal.android.sdk.payments.PayPalConfiguration;
import com.paypal.android.sdk.payments.PayPalPayment;
import com.paypal.android.sdk.payments.PaymentActivity;
import com.prinedor.android.ui.payment.Payment;

import java.math.BigDecimal;

public final class PayPalPaymentClickListener implements View.OnClickListener {
    public final Payment payment;
    public PayPalPaymentClickListener(Payment payment) {
        this.payment=payment;
    }
    @Override
    public final void onClick(View v) {
        Payment activity = this.payment;

        // Only a null client id leads to the unavailable dialog.
        if(activity.preferences.getAppConfig()
                .getPaypalClientId() != null) {
            PayPalConfiguration config = new PayPalConfiguration()
                    .environment("sandbox")
                    .clientId(activity.preferences.getAppConfig()
                    .getPaypalClientId());
            // "sale" asks PayPal to capture the amount at once rather than only authorize it.
            PayPalPayment thingToBuy = new PayPalPayment(new BigDecimal(activity.plan.getPrice()),
                    activity.preferences.getAppConfig()
                            .getCurrency(), activity.plan.getDescription(), "sale");

            Intent intent = new Intent(activity, PaymentActivity.class);

            // These extra keys are the ones PaymentActivity reads for its configuration and for
            // the payment to show.
            intent.putExtra("com.paypal.android.sdk.paypalConfiguration", config);
            intent.putExtra("com.paypal.android.sdk.payment", thingToBuy);

            // The activity's result handling must check for this same request code to pick up the
            // PayPal outcome.
            activity.startActivityForResult(intent, 7777);
        }
        else {
            DialogUtils.showPaymentUnavailable(activity);
        }

    }
}
