package com.prinedor.android.ui.payment;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.prinedor.android.R;
import com.prinedor.android.data.model.plans.Plan;
import com.stripe.android.Stripe;
import com.stripe.android.view.CardInputWidget;

import javax.inject.Inject;

import app.base.core.ui.config.AppConfig;
import app.payment.StripeCardClickListener;
import app.payment.StripeResultObserver;
import app.util.DialogUtils;

import dagger.android.AndroidInjection;

/**
 * The card-only payment screen of a plan (payment_stripe), with the plan as JSON under
 * Payment.EXTRA_PLAN. The card goes to Stripe (StripeCardClickListener), whose payment method is
 * confirmed with the backend (confirmPayment). StripeResultObserver shows the success dialog
 * whatever it is handed, so it hears only the confirmed payments (PaymentViewModel.paid); a
 * refusal brings the form back with the failure dialog.
 */
public class PaymentStripe extends AppCompatActivity {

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
        setContentView(R.layout.payment_stripe);
        viewModel = new ViewModelProvider(getViewModelStore(), viewModelFactory).get(PaymentViewModel.class);
        plan = new Gson().fromJson(getIntent().getStringExtra(Payment.EXTRA_PLAN), Plan.class);
        stripe = new Stripe(this, preferences.getAppConfig().getStripePublishableKey());

        formContainer = findViewById(R.id.form_container);
        loader = findViewById(R.id.loader);
        cardInputWidget = findViewById(R.id.cardInputWidget);
        findViewById(R.id.sumbit_subscribe).setOnClickListener(new StripeCardClickListener(this));

        viewModel.paid.observe(this, new StripeResultObserver(this));
        viewModel.paymentResult.observe(this, result -> {
            if (result.status != 1) {
                formContainer.setVisibility(View.VISIBLE);
                loader.setVisibility(View.GONE);
                DialogUtils.showPaymentFailed(this);
            }
        });
    }

    /** Confirms with the backend the card payment that Stripe took (its payment method's id). */
    public void confirmPayment(String paymentMethodId) {
        viewModel.confirmPayment("stripe", paymentMethodId, plan.getPrice());
    }
}
