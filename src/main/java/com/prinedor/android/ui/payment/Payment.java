package com.prinedor.android.ui.payment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.paypal.android.sdk.payments.PaymentActivity;
import com.paypal.android.sdk.payments.PaymentConfirmation;
import com.prinedor.android.R;
import com.prinedor.android.data.model.plans.Plan;
import com.stripe.android.Stripe;
import com.stripe.android.view.CardInputWidget;

import javax.inject.Inject;

import app.base.core.ui.config.AppConfig;
import app.payment.CardSubmitClickListener;
import app.payment.PayPalPaymentClickListener;
import app.payment.PaymentResultObserver;

import dagger.android.AndroidInjection;

/**
 * The payment screen of a plan (payment_activity), opened from a plan row with the plan as JSON
 * under EXTRA_PLAN. A card goes to Stripe (CardSubmitClickListener), whose payment method is then
 * confirmed with the backend (confirmPayment, answered to PaymentResultObserver); "pay with
 * PayPal" opens PayPal's checkout (PayPalPaymentClickListener, request code 7777), and a payment
 * approved there is confirmed on the details screen (PaymentDetails).
 */
public class Payment extends AppCompatActivity {

    /** The plan to pay for, as JSON. */
    public static final String EXTRA_PLAN = "plan";
    /** The request code PayPalPaymentClickListener starts PayPal's checkout with. */
    public static final int PAYPAL_REQUEST = 7777;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public AppConfig preferences;

    public PaymentViewModel viewModel;
    public Plan plan;
    public Stripe stripe;
    public CardInputWidget cardInputWidget;
    public View formContainer;
    public View loader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.payment_activity);
        viewModel = new ViewModelProvider(getViewModelStore(), viewModelFactory).get(PaymentViewModel.class);
        plan = new Gson().fromJson(getIntent().getStringExtra(EXTRA_PLAN), Plan.class);
        stripe = new Stripe(this, preferences.getAppConfig().getStripePublishableKey());

        formContainer = findViewById(R.id.form_container);
        loader = findViewById(R.id.loader);
        cardInputWidget = findViewById(R.id.cardInputWidget);
        findViewById(R.id.sumbit_subscribe).setOnClickListener(new CardSubmitClickListener(this));
        findViewById(R.id.paypal_method).setOnClickListener(new PayPalPaymentClickListener(this));

        viewModel.paymentResult.observe(this, new PaymentResultObserver(this));
    }

    /** Confirms with the backend the card payment that Stripe took (its payment method's id). */
    public void confirmPayment(String paymentMethodId) {
        viewModel.confirmPayment("stripe", paymentMethodId, plan.getPrice());
    }

    /**
     * PayPal's checkout result: an approved payment goes to the details screen, which confirms it
     * with the backend, and this screen closes; a cancelled one leaves the form as it is, with a
     * toast.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PAYPAL_REQUEST) {
            return;
        }
        if (resultCode == RESULT_OK) {
            PaymentConfirmation confirmation = (PaymentConfirmation) data
                    .getSerializableExtra(PaymentActivity.EXTRA_RESULT_CONFIRMATION);
            Intent intent = new Intent(this, PaymentDetails.class);
            intent.putExtra(PaymentDetails.EXTRA_DETAILS, confirmation.toJSONObject().toString());
            intent.putExtra(EXTRA_PLAN, getIntent().getStringExtra(EXTRA_PLAN));
            startActivity(intent);
            finish();
        } else {
            Toast.makeText(this, R.string.payment_cancelled, Toast.LENGTH_SHORT).show();
        }
    }
}
