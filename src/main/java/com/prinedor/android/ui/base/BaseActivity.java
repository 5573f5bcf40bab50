package com.prinedor.android.ui.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.ui.binding.ActivityMainBinding;

import com.google.android.material.navigation.NavigationBarView;
import com.prinedor.android.R;

import dagger.android.AndroidInjection;

/**
 * Main screen: hosts the tabs (home, live TV, search, My List, downloads) in fragment_container
 * above the bottom navigation. The ad containers of the layout stay empty.
 */
public class BaseActivity extends AppCompatActivity {
    public ActivityMainBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        binding.navigation.inflateMenu(R.menu.main_navigation);
        binding.navigation.setLabelVisibilityMode(NavigationBarView.LABEL_VISIBILITY_LABELED);
    }
}
