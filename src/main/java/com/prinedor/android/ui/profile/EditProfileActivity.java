package com.prinedor.android.ui.profile;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.prinedor.android.R;

import javax.inject.Inject;

import app.base.core.ui.config.AuthManager;
import app.data.model.user.User;
import app.ui.binding.ActivityEditProfileBinding;

import dagger.android.AndroidInjection;

/**
 * The profile screen (layout activity_edit_profile), opened from the settings' profile row, which
 * only a signed-in user sees: it shows the account's name and email as AuthManager keeps them.
 */
public class EditProfileActivity extends AppCompatActivity {

    public ActivityEditProfileBinding binding;

    @Inject
    public AuthManager authManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile);
        User user = authManager.getUser();
        binding.profileName.setText(user.getName());
        binding.profileEmail.setText(user.getEmail());
    }
}
