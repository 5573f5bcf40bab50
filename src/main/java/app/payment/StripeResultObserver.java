/*
 * Observes payment results for the PaymentStripe screen. On each value it receives, it hides the
 * form and the loader, then opens a success dialog that cannot be dismissed. The dialog's button
 * returns to the splash screen through StripeHomeClickListener.
 */
package app.payment;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.model.PaymentResult;
import app.util.AppHelpers;

import com.prinedor.android.R;
import com.prinedor.android.ui.payment.PaymentStripe;

import androidx.lifecycle.Observer;

public final class StripeResultObserver implements Observer {
    public StripeResultObserver(PaymentStripe stripe) {
        this.stripe=stripe;
    }
    public final PaymentStripe stripe;
    @Override
    public final void onChanged(Object obj) {
        PaymentStripe activity=stripe;
        // The cast requires the observed data to hold PaymentResult values, or it throws.
        final PaymentResult paymentResult = (PaymentResult) obj;

        activity.formContainer.setVisibility(View.GONE);
        activity.loader.setVisibility(View.GONE);
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_success_payment);
        // Back and outside taps are ignored, so the button is the only way to leave.
        dialog.setCancelable(false);

        WindowManager.LayoutParams layoutParams = AppHelpers.setWindowBackground(0, dialog.getWindow());
        AppHelpers.copyDialogAttributes(dialog,layoutParams);

        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        View okButton = dialog.findViewById(R.id.btn_start_watching);
        okButton.setOnClickListener(new StripeHomeClickListener(activity));
        dialog.show();
        // The wrap-content size edited above takes effect only once it is set on the window after
        // show().
        dialog.getWindow().setAttributes(layoutParams);

    }
}
