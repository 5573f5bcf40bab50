package com.prinedor.android.ui.payment;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

import app.base.core.ui.config.AuthManager;
import app.cache.remote.ApiService;
import app.client.core.util.config.Token;
import app.data.model.user.User;
import app.model.PaymentResult;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Confirms with the backend a payment that Stripe or PayPal took, for the payment screens. The
 * backend's answer goes to paymentResult (status 1: the subscription is recorded; a refusal, and a
 * failed request, come as status 0). For status 1 the user's new record (subscribed, premium,
 * expiry date) is kept by AuthManager first, so every screen reads the subscription, and the
 * answer also goes to paid.
 */
public class PaymentViewModel extends ViewModel {

    public final ApiService apiService;
    public final AuthManager authManager;
    public final CompositeDisposable disposables = new CompositeDisposable();

    /** Every answer of a confirmation. */
    public final MutableLiveData<PaymentResult<User>> paymentResult = new MutableLiveData<>();
    /** Only the answers with status 1 (the screen whose observer does not read the status). */
    public final MutableLiveData<PaymentResult<User>> paid = new MutableLiveData<>();

    /** The payments already sent: one payment is confirmed once, however often it is asked. */
    private final Set<String> sent = new HashSet<>();

    @Inject
    public PaymentViewModel(ApiService apiService, AuthManager authManager) {
        this.apiService = apiService;
        this.authManager = authManager;
    }

    /**
     * Asks the backend to confirm the payment (method "stripe" or "paypal", the payment's id) for
     * the plan of that price, as the signed-in user.
     */
    public void confirmPayment(String method, String paymentId, String amount) {
        if (!sent.add(paymentId)) {
            return;
        }
        String token = authManager.get().accessToken;
        disposables.add(apiService.confirmPayment(token, method, paymentId, amount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.status == 1) {
                        authManager.save(new Token(token, result.data));
                        paid.setValue(result);
                    }
                    paymentResult.setValue(result);
                }, error -> paymentResult.setValue(new PaymentResult<>())));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
