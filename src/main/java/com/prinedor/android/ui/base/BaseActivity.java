package com.prinedor.android.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.di.Injectable;
import app.ui.binding.ActivityMainBinding;
import app.ui.home.HomeFragment;
import app.ui.search.SearchFragment;
import app.ui.streaming.StreamingFragment;

import com.google.android.material.navigation.NavigationBarView;
import com.prinedor.android.R;
import com.prinedor.android.ui.download.DownloadsFragment;

import dagger.android.AndroidInjection;
import dagger.android.support.AndroidSupportInjection;

import player.ads.MyListFragment;

/**
 * Main screen: hosts the tabs (home, live TV, search, My List, downloads) in fragment_container
 * above the bottom navigation, and injects the tab fragments that are Injectable before they
 * attach. The ad containers of the layout stay empty.
 */
public class BaseActivity extends AppCompatActivity implements NavigationBarView.OnItemSelectedListener {
    public ActivityMainBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentPreAttached(@NonNull FragmentManager fm, @NonNull Fragment fragment, @NonNull Context context) {
                if (fragment instanceof Injectable) {
                    AndroidSupportInjection.inject(fragment);
                }
            }
        }, true);
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        binding.navigation.inflateMenu(R.menu.main_navigation);
        binding.navigation.setLabelVisibilityMode(NavigationBarView.LABEL_VISIBILITY_LABELED);
        binding.navigation.setOnItemSelectedListener(this);
        if (savedInstanceState == null) {
            binding.navigation.setSelectedItemId(R.id.navigation_home);
        }
    }

    /** Shows the chosen tab's screen. */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        Fragment fragment;
        if (item.getItemId() == R.id.navigation_home) {
            fragment = new HomeFragment();
        } else if (item.getItemId() == R.id.navigation_live) {
            fragment = new StreamingFragment();
        } else if (item.getItemId() == R.id.navigation_search) {
            fragment = new SearchFragment();
        } else if (item.getItemId() == R.id.navigation_my_list) {
            fragment = new MyListFragment();
        } else {
            fragment = new DownloadsFragment();
        }
        // Screens that a tab opened on top of itself (a category of the search tab) go with it.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
        return true;
    }
}
