/*
 * Splash screen that shows a remote splash image, sets up a NetCipher OkHttp client with an HTTP
 * proxy and Tor validation, and then starts the main view model load. It observes the loaded data
 * and any error through splash observer objects. Separately, it posts a navigation action that
 * fires 3.5 seconds later. If building the client throws, the activity shows a long toast and
 * finishes before any data loading starts.
 */
package com.prinedor.android.ui.splash;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.ui.binding.SplashActivityBinding;
import app.base.core.ui.config.AdsSettings;
import app.base.core.ui.config.AppConfig;
import app.base.core.ui.splash.SplashDataObserver;
import app.base.core.ui.splash.SplashDelayedNavigation;
import app.base.core.ui.splash.SplashErrorObserver;
import app.presentation.viewmodel.MainViewModel;
import app.util.ViewUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.google.android.exoplayer2.util.Log;
import com.prinedor.android.R;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

import info.guardianproject.netcipher.client.StrongBuilder;
import info.guardianproject.netcipher.client.StrongOkHttpClientBuilder;

import okhttp3.OkHttpClient;

public class SplashActivity extends AppCompatActivity {
    public SplashActivityBinding binding;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public AppConfig appConfig;
    @Inject
    public AdsSettings adsSettings;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection must come before super.onCreate so the factory and config are available below.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);

        ViewUtils.setStatusBar(this, true, 0);
        ViewUtils.applyStatusBarPadding(this, binding.splashLayout);

        ViewUtils.setStatusBar(this, true, 0);


        // Uses the application context so the load is not tied to this activity. The image is kept
        // in the disk cache, both source and transformed, but skips the memory cache, and it
        // cross-fades in once decoded.
        Glide.with(getApplicationContext())
                .asBitmap()
                .load(appConfig.get().getSplashImageUrl())
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(BitmapTransitionOptions.withCrossFade())
                .skipMemoryCache(true)
                .into(binding.splashImage);
        try {
            // Registers for the Tor status; the callback runs at once if Tor is already on
            StrongBuilder.Callback<OkHttpClient> callback = new StrongBuilder.Callback<OkHttpClient>() {
                @Override
                public void onConnected(OkHttpClient okHttpClient) {
                }

                @Override
                public void onConnectionException(Exception e) {
                }

                @Override
                public void onTimeout() {
                }

                @Override
                public void onInvalid() {
                }
            };
            new StrongOkHttpClientBuilder(this).withHttpProxy().withTorValidation().build(callback);
        } catch (Exception e) {
            Toast.makeText(this, "The App will not run until you close your sniffer", Toast.LENGTH_LONG).show();

            Log.e(this.getClass().getSimpleName(), "Exception loading SO questions", e);

            // The return keeps the view model load, the observers and the delayed navigation from
            // being set up on a finishing activity.
            finish();
            return;
        }
        final MainViewModel viewModel = new ViewModelProvider(getViewModelStore(), viewModelFactory).get(MainViewModel.class);

        viewModel.loadData();
        viewModel.data.observe(this, new SplashDataObserver(this));

        viewModel.error.observe(this, new SplashErrorObserver(this));
        // Posted on the main looper, so the navigation runs on the UI thread 3500 ms after
        // onCreate, independent of whether the data has arrived.
        new Handler(Looper.getMainLooper()).postDelayed(new SplashDelayedNavigation(this), 3500);
    }


}
