package com.prinedor.android.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.prinedor.android.R;
import com.prinedor.android.ui.splash.SplashActivity;

import javax.inject.Inject;

import app.presentation.viewmodel.LoginViewModel;

import dagger.android.AndroidInjection;

/**
 * The login screen, opened from the home drawer's login button and from the settings: the email
 * and password go to the backend, and a sign-in it accepts (kept by AuthManager) restarts the app
 * at the splash screen, like a logout, so every screen reads the signed-in user. A refusal shows
 * a toast and leaves the form as it is.
 */
public class LoginActivity extends AppCompatActivity {

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public LoginViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        viewModel = new ViewModelProvider(getViewModelStore(), viewModelFactory).get(LoginViewModel.class);

        EditText email = findViewById(R.id.email_edit);
        EditText password = findViewById(R.id.password_edit);
        findViewById(R.id.login_button).setOnClickListener(view ->
                viewModel.login(email.getText().toString(), password.getText().toString()));

        viewModel.signedIn.observe(this, token -> {
            startActivity(new Intent(this, SplashActivity.class));
            finish();
        });
        viewModel.error.observe(this, error ->
                Toast.makeText(this, R.string.login_failed, Toast.LENGTH_SHORT).show());
    }
}
