/*
 * Drives the subscription flow from the settings screen to the payment screens. Before each test
 * the backend starts and its first sample user is signed in by saving that user's token. Each test
 * then opens the settings screen, waits for its two plans and taps the first plan's subscribe
 * button to reach Payment. From there the card form or the PayPal checkout is exercised. Results
 * are read from the UI (toasts, dialogs, visibility) and from the backend's JSON data, which gains
 * a subscription only after an approved card payment.
 */
package com.prinedor.android.ui.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.TestApp;
import app.base.core.ui.config.AuthManager;
import app.client.core.util.config.Token;
import app.data.model.user.User;
import app.plans.PlansAdapter;

import backend.BackendServer;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.paypal.android.sdk.payments.PaymentActivity;
import com.prinedor.android.R;
import com.prinedor.android.ui.settings.SettingsActivity;
import com.stripe.android.Stripe;
import com.stripe.android.view.CardInputWidget;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The plans of the settings screen and the payment screen they open, against the backend stand-in and its sample data. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {
    /**
     * Started per test; its data JSON is changed by the app's requests and read directly by the
     * assertions.
     */
    private BackendServer backend;

    /** The backend with the sample data, and its sample user signed in with its own token. */
    @Before
    public void signInTheSampleUser() throws Exception {
        backend = TestApp.startBackend();
        // The user is taken from the server's own data, so the saved token is one the backend
        // holds, and Gson maps the same JSON to the app's User model.
        JsonObject sample = backend.data.getAsJsonArray("users").get(0).getAsJsonObject();
        User user = new Gson().fromJson(sample, User.class);
        // Must run before any screen is built, so that screens created afterwards find a signed-in
        // user in TestApp.prefs().
        new AuthManager(TestApp.prefs(), new Gson()).save(new Token(sample.get("token").getAsString(), user));
    }

    @After
    public void stopBackend() {
        // Runs even when a test fails, so the server is always released.
        backend.stop();
    }

    /** The payment screen as the first plan's subscribe button of the settings screen opens it. */
    private Payment openFirstPlan() throws Exception {
        // setup() takes the activity through create, start and resume, which starts the plan load.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        RecyclerView plans = settings.binding.plansRecycler;
        // The plans arrive asynchronously, so the test idles until the adapter exists and holds
        // exactly the two sample plans.
        TestApp.idleUntil(() -> plans.getAdapter() != null && plans.getAdapter().getItemCount() == 2);
        // Rows are read through freshly bound holders, so the list needs no measuring or layout.
        PlansAdapter.PlanViewHolder monthly = bind(plans, 0);
        // Prices are shown as amount, a space, then currency: the first plan at 4.99 and the
        // second at 49.99.
        assertEquals("4.99 USD", monthly.binding.planPrice.getText().toString());
        assertEquals("49.99 USD", bind(plans, 1).binding.planPrice.getText().toString());

        monthly.binding.planSubscribe.performClick();
        // Robolectric records the intent instead of launching it, and that intent then builds
        // Payment, so the plan extras reach it exactly as sent.
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(Payment.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(Payment.class, intent).setup().get();
    }

    private static PlansAdapter.PlanViewHolder bind(RecyclerView plans, int position) {
        PlansAdapter adapter = (PlansAdapter) plans.getAdapter();
        // The holder is created with view type 0 and bound to the given position, but it is never
        // attached to the list.
        PlansAdapter.PlanViewHolder holder = adapter.createViewHolder(plans, 0);
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    private static void payByCard(Activity payment) {
        CardInputWidget card = payment.findViewById(R.id.cardInputWidget);
        // A complete card (number, expiry and CVC) is needed for submit to proceed. The expiry
        // year 2040 keeps the date in the future.
        card.setCardNumber("4242424242424242");
        card.setExpiryDate(12, 2040);
        card.setCvcCode("123");
        payment.findViewById(R.id.sumbit_subscribe).performClick();
    }

    private void assertNothingRecorded() {
        // Before any payment the subscriptions array may be missing or empty, and both count as
        // nothing recorded.
        assertFalse(backend.data.has("subscriptions") && backend.data.getAsJsonArray("subscriptions").size() > 0);
        // Only the first sample user is expected to gain a subscribed property, and only after an
        // approved payment.
        assertFalse(backend.data.getAsJsonArray("users").get(0).getAsJsonObject().has("subscribed"));
    }

    @Test
    public void aPlanOpensItsPaymentWhereADeclinedCardAndACancelledPayPalCheckoutRecordNothing() throws Exception {
        Payment payment = openFirstPlan();
        // The plan carried in the intent keeps the bare amount without its currency.
        assertEquals("4.99", payment.plan.getPrice());

        // No Stripe.approveNext call comes first, so this card payment is declined.
        payByCard(payment);
        TestApp.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // The decline is reported as a toast prefixed with "Error : ", and the form stays visible
        // for another try.
        assertEquals("Error : " + Stripe.DECLINED, ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, payment.formContainer.getVisibility());
        assertNothingRecorded();

        payment.findViewById(R.id.paypal_method).performClick();
        // The PayPal button starts the checkout for a result, with Payment.PAYPAL_REQUEST as its
        // request code.
        ShadowActivity.IntentForResult checkout = shadowOf(payment).getNextStartedActivityForResult();
        assertEquals(Payment.PAYPAL_REQUEST, checkout.requestCode);
        assertEquals(PaymentActivity.class.getName(), checkout.intent.getComponent().getClassName());
        // Built from the checkout intent, the PayPal activity ends with RESULT_CANCELED once it is
        // set up here.
        ActivityController<PaymentActivity> paypal = Robolectric.buildActivity(PaymentActivity.class, checkout.intent).setup();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(paypal.get()).getResultCode());
        // Clearing the recorded starts first lets the later null check show that the cancelled
        // result itself starts nothing.
        shadowOf(payment).clearNextStartedActivities();
        // Delivers the PayPal result to Payment under the original request code.
        shadowOf(payment).receiveResult(checkout.intent, Activity.RESULT_CANCELED, shadowOf(paypal.get()).getResultIntent());
        assertEquals(payment.getString(R.string.payment_cancelled), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(payment).getNextStartedActivity());
        // A cancelled checkout keeps Payment open for another attempt.
        assertFalse(payment.isFinishing());
        assertNothingRecorded();
    }

    @Test
    public void aPaidCardIsConfirmedWithTheBackendWhichRecordsTheSubscription() throws Exception {
        Payment payment = openFirstPlan();
        // Makes the next card confirmation succeed with this payment method id, so it must come
        // before payByCard.
        Stripe.approveNext("pm_sample_paid");
        payByCard(payment);
        TestApp.idleUntil(() -> ShadowDialog.getLatestDialog() != null);

        Dialog success = ShadowDialog.getLatestDialog();
        assertTrue(success.isShowing());
        // The success dialog is recognised by its start-watching button.
        assertNotNull(success.findViewById(R.id.btn_start_watching));
        JsonObject user = backend.data.getAsJsonArray("users").get(0).getAsJsonObject();
        // The backend marks the user subscribed and stores exactly one subscription, made by
        // stripe for plan 1, the plan that was opened.
        assertEquals(1, user.get("subscribed").getAsInt());
        assertEquals(1, backend.data.getAsJsonArray("subscriptions").size());
        JsonObject subscription = backend.data.getAsJsonArray("subscriptions").get(0).getAsJsonObject();
        assertEquals("stripe", subscription.get("method").getAsString());
        assertEquals(1, subscription.get("plan_id").getAsInt());
        // A fresh AuthManager reads the user back from preferences, showing the app saved
        // subscribed = 1 and status = 1 locally too.
        assertEquals(1, (int) new AuthManager(TestApp.prefs(), new Gson()).getUser().getSubscribed());
        assertEquals(1, (int) new AuthManager(TestApp.prefs(), new Gson()).getUser().getStatus());
    }

    @Test
    public void anIncompleteCardLeavesEitherCardFormAsItWas() throws Exception {
        Payment payment = openFirstPlan();
        // PaymentStripe gets a copy of Payment's intent with only the class changed, so both
        // screens receive the same plan extras.
        PaymentStripe stripe = Robolectric.buildActivity(PaymentStripe.class, new Intent(payment.getIntent()).setClass(payment, PaymentStripe.class)).setup().get();
        // Both screens use the same view ids, so one loop checks both.
        for (Activity screen : new Activity[] {payment, stripe}) {
            ((CardInputWidget) screen.findViewById(R.id.cardInputWidget)).setCardNumber("4242424242424242");
            screen.findViewById(R.id.sumbit_subscribe).performClick();
            assertEquals(View.VISIBLE, screen.findViewById(R.id.form_container).getVisibility());
            assertEquals(View.GONE, screen.findViewById(R.id.loader).getVisibility());
        }
    }

    @Test
    public void theStripeScreenBringsBackItsFormForADeclinedCard() throws Exception {
        Payment payment = openFirstPlan();
        PaymentStripe stripe = Robolectric.buildActivity(PaymentStripe.class, new Intent(payment.getIntent()).setClass(payment, PaymentStripe.class)).setup().get();
        // No approval is queued, so the card is declined as on Payment.
        payByCard(stripe);
        TestApp.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(View.VISIBLE, stripe.formContainer.getVisibility());
        // After the decline the loader is hidden again, and the form is back for a retry.
        assertEquals(View.GONE, stripe.loader.getVisibility());
        assertNothingRecorded();
    }
}
