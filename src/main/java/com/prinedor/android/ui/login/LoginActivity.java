package com.prinedor.android.ui.login;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The login screen, opened from the home drawer's login button and from the settings.
 */
public class LoginActivity extends AppCompatActivity {
}
