/*
 * Receives Stripe's reply to the payment-method request made by StripeCardClickListener. On
 * success, the new method id goes to PaymentStripe.confirmPayment and a toast shows the method's
 * customerId. On error, the form returns and the Stripe message is shown in a toast.
 */
package app.payment;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Toast;

import app.util.AppHelpers;

import com.stripe.android.ApiResultCallback;
import com.stripe.android.model.PaymentMethod;
import com.prinedor.android.ui.payment.PaymentStripe;

public class StripePaymentCallback implements ApiResultCallback<PaymentMethod> {
    public final PaymentStripe stripe;
    public StripePaymentCallback(PaymentStripe stripe) {
        this.stripe=stripe;
    }
    @SuppressLint("SimpleDateFormat")
    @Override
    public void onSuccess(PaymentMethod result) {
        // The method id is what confirmPayment uses. The customer id below is only shown to the
        // user.
        stripe.confirmPayment(result.id);
        // The toast shows customerId, not the payment method id passed to confirmPayment.
        String customer = result.customerId;
        Toast.makeText(stripe,
                AppHelpers.toBuilder("Success : ")
                        .append(customer).toString(), Toast.LENGTH_SHORT)
                .show();
    }

    @Override
    public void onError(Exception e) {
        // The card was refused: the form comes back, as for a payment the backend refuses.
        stripe.formContainer.setVisibility(View.VISIBLE);
        stripe.loader.setVisibility(View.GONE);
        // The toast text is "Error : " followed by the exception message.
        Toast.makeText(stripe,
                AppHelpers.toBuilder("Error : ")
                        .append(e.getMessage()).toString(), Toast.LENGTH_SHORT).show();
    }

}
