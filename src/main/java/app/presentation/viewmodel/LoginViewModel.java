package app.presentation.viewmodel;

import app.base.core.ui.config.AuthManager;
import app.cache.remote.ApiService;
import app.client.core.util.config.Token;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Signs in for the login screen. The backend's answer (the account's token and user) is kept by
 * AuthManager before it goes to signedIn; a refusal or a failed request goes to error. Both are
 * posted on the main thread.
 */
public class LoginViewModel extends ViewModel {

    public final ApiService apiService;
    public final AuthManager authManager;
    public final CompositeDisposable disposables = new CompositeDisposable();

    /** The sign-in that AuthManager now keeps. */
    public final MutableLiveData<Token> signedIn = new MutableLiveData<>();
    /** Why the sign-in failed (a 401 for a wrong email or password). */
    public final MutableLiveData<Throwable> error = new MutableLiveData<>();

    @Inject
    public LoginViewModel(ApiService apiService, AuthManager authManager) {
        this.apiService = apiService;
        this.authManager = authManager;
    }

    public void login(String email, String password) {
        disposables.add(apiService.login(email, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(token -> {
                    authManager.save(token);
                    signedIn.setValue(token);
                }, error::setValue));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
