package com.prinedor.android.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.base.core.ui.config.AppConfig;
import app.base.core.ui.config.AppSettings;
import app.di.Injectable;
import app.ui.binding.ActivityMainBinding;
import app.ui.home.HomeFragment;
import app.ui.search.SearchFragment;
import app.ui.streaming.StreamingFragment;

import com.appodeal.ads.Appodeal;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationBarView;
import com.prinedor.android.R;
import com.prinedor.android.ui.download.DownloadsFragment;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import dagger.android.AndroidInjection;
import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

import player.ads.MyListFragment;

/**
 * Main screen: hosts the tabs (home, live TV, search, My List, downloads) in fragment_container
 * above the bottom navigation, and injects the tab fragments that are Injectable before they
 * attach. Below the tabs, the banners that the configuration turns on (setupBanners).
 */
public class BaseActivity extends AppCompatActivity implements NavigationBarView.OnItemSelectedListener {
    public ActivityMainBinding binding;

    @Inject
    public AppConfig settingsManager;
    /** The signed-in user's settings: a premium user sees no banner. */
    @Inject
    public AppSettings userSession;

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
        setupBanners();
        if (savedInstanceState == null) {
            binding.navigation.setSelectedItemId(R.id.navigation_home);
        }
    }

    /**
     * The banners at the bottom of the screen, when the configuration turns them on
     * (enable_banner_bottom) for a user who is not premium: each network's banner that is on and
     * has its id, in its container of activity_main, which shows once the banner has loaded.
     */
    private void setupBanners() {
        app.config.AppConfig config = settingsManager.getSettings();
        if (userSession.getSettings().getPremium() == 1 || config.getEnableBannerBottom() != 1) {
            return;
        }
        if (config.getAdBanner() == 1 && config.getAdBannerUnitId() != null) {
            AdView adView = new AdView(this);
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(config.getAdBannerUnitId());
            adView.setAdListener(new BannerLoadListener(binding.adViewContainer));
            binding.adViewContainer.addView(adView);
            adView.loadAd(new AdRequest.Builder().build());
        }
        if (config.getAdFaceAudienceBanner() == 1 && config.getAdFacebookBannerAudienceUnitId() != null) {
            com.facebook.ads.AdView adView = new com.facebook.ads.AdView(this, config.getAdFacebookBannerAudienceUnitId(),
                    com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            binding.bannerContainer.addView(adView);
            adView.loadAd(adView.buildLoadAdConfig().withAdListener(new BannerLoadListener(binding.bannerContainer)).build());
        }
        if (config.getUnityadsBanner() == 1 && config.getUnityGameId() != null) {
            BannerView bannerView = new BannerView(this, "banner", new UnityBannerSize(320, 50));
            bannerView.setListener(new BannerLoadListener(binding.unityBannerViewContainer));
            binding.unityBannerViewContainer.addView(bannerView);
            bannerView.load();
        }
        if (config.getAppodealBanner() == 1 && config.getAdAppodealBannerAudienceUnitId() != null) {
            Appodeal.setBannerViewId(R.id.appodealBannerView);
            Appodeal.initialize(this, config.getAdAppodealBannerAudienceUnitId(), Appodeal.BANNER);
            Appodeal.show(this, Appodeal.BANNER_VIEW);
        }
    }

    /** Shows a banner's container once the banner (AdMob, Facebook or Unity) has loaded; a failed one leaves it hidden. */
    static final class BannerLoadListener extends com.google.android.gms.ads.AdListener
            implements com.facebook.ads.AdListener, BannerView.IListener {
        private final View container;

        BannerLoadListener(View container) {
            this.container = container;
        }

        @Override
        public void onAdLoaded() {
            container.setVisibility(View.VISIBLE);
        }

        @Override
        public void onAdLoaded(Ad ad) {
            container.setVisibility(View.VISIBLE);
        }

        @Override
        public void onBannerLoaded(BannerView bannerView) {
            container.setVisibility(View.VISIBLE);
        }

        @Override
        public void onError(Ad ad, AdError adError) {
        }

        @Override
        public void onBannerClick(BannerView bannerView) {
        }

        @Override
        public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo) {
        }

        @Override
        public void onBannerLeftApplication(BannerView bannerView) {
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
