package com.prinedor.android.ui.download;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.di.Injectable;
import app.ui.binding.TabsBinding;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.prinedor.android.R;

import dagger.android.support.AndroidSupportInjection;

/**
 * The list of downloads (download_activity). The home screen opens it from its downloads buttons,
 * and instead of its rows when the device is offline; the movie screen's episodes button too. Two
 * tabs: the downloaded files, which play without the network, and the downloads still being
 * fetched (each a DownloadsFragment).
 */
public class DownloadList extends AppCompatActivity {

    public TabsBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The pages are Injectable fragments: inject them before they attach, as the main screen does.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentPreAttached(@NonNull FragmentManager fm, @NonNull Fragment fragment, @NonNull Context context) {
                if (fragment instanceof Injectable) {
                    AndroidSupportInjection.inject(fragment);
                }
            }
        }, true);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.download_activity);
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return DownloadsFragment.newInstance(position == 0 ? DownloadsFragment.DOWNLOADED : DownloadsFragment.DOWNLOADING);
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        });
        TabLayout tabLayout = binding.getRoot().findViewById(R.id.tab_layout);
        new TabLayoutMediator(tabLayout, binding.viewPager,
                (tab, position) -> tab.setText(position == 0 ? R.string.label_downloaded : R.string.label_downloading)).attach();
    }
}
