/*
 * Receives Stripe's reply to the payment-method request made by CardSubmitClickListener for the
 * Payment screen. On success, the new method id goes to Payment.confirmPayment and a toast shows
 * it. The loader stays visible until PaymentResultObserver reacts to the outcome. On error, the
 * form returns and the Stripe message is shown in a toast.
 */
package app.payment;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Toast;

import app.util.AppHelpers;

import com.stripe.android.ApiResultCallback;
import com.stripe.android.model.PaymentMethod;
import com.prinedor.android.ui.payment.Payment;

public class PaymentMethodCallback implements ApiResultCallback<PaymentMethod> {
    public final Payment payment;
    public PaymentMethodCallback(Payment payment) {
        this.payment=payment;
    }
    @SuppressLint("SimpleDateFormat")
    @Override
    public void onSuccess(PaymentMethod result) {
        String paymentMethodId = result.id;
        // The payment is confirmed first, so the toast only reports the id already handed on.
        payment.confirmPayment(paymentMethodId);
        Toast.makeText(payment,
                AppHelpers.toBuilder("Success : ")
                .append(paymentMethodId).toString(), Toast.LENGTH_SHORT)
                .show();
    }
    @Override
    public void onError(Exception e) {
        // The card was refused: the form comes back, as for a payment the backend refuses.
        payment.formContainer.setVisibility(View.VISIBLE);
        payment.loader.setVisibility(View.GONE);
        // The toast text is "Error : " followed by the exception message.
        Toast.makeText(payment,
                AppHelpers.toBuilder("Error : ")
                .append(e.getMessage()).toString(), Toast.LENGTH_SHORT)
                .show();
    }
}
