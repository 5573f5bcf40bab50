package com.prinedor.android.ui.profile;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The edit-profile screen (layout activity_edit_profile), opened from the settings' profile row.
 */
public class EditProfileActivity extends AppCompatActivity {
}
