package com.prinedor.android.ui.splash;

import android.content.Intent;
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
import app.base.core.util.ViewUtils;

import c.a.a.b;

import com.google.android.exoplayer2.util.Log;
import com.prinedor.android.R;

import java.net.Proxy;

import javax.inject.Inject;

import j.a.a.a.e_2;

import q.e0;

/**
 * Launch screen. It shows the configured splash image, runs the Tor status check, starts the main
 * data load and navigates after a fixed delay.
 */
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
        b.B(this);
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);

        ViewUtils.setStatusBar(this, true, 0);
        ViewUtils.applyStatusBarPadding(this, binding.splashLayout);

        ViewUtils.setStatusBar(this, true, 0);


        b.W(getApplicationContext())
                .i()
                .V(appConfig.get().getSplashImageUrl())
                .l()
                .T(c.g.a.o.s.k_2.a_4)
                .Q(c.g.a.o.u.c.g_2.b())
                .Y(true)
                .L(binding.splashImage);
        try {
            // Registers for the Tor status; the callback runs at once if Tor is already on
            j.a.a.a.d_2 builder = new e_2(this);

            builder.b = Proxy.Type.HTTP;

            builder.c = true;

            j.a.a.a.a<e0> callback = new j.a.a.a.a<e0>() {};
            j.a.a.b.a statusHelper = j.a.a.b.a.a(builder.a);
            j.a.a.a.b statusCallback = new j.a.a.a.b(builder, callback);
            statusHelper.f.add(statusCallback);
            Intent lastStatus = statusHelper.e;
            // The callback is invoked only when the last known status extra equals "ON".
            if (lastStatus != null && lastStatus.getStringExtra("org.torproject.android.intent.extra.STATUS").equals("ON")) {
                statusCallback.f(statusHelper.e);
            }
        } catch (Exception e) {
            Toast.makeText(this, "The App will not run until you close your sniffer", Toast.LENGTH_LONG).show();

            Log.e(this.getClass().getSimpleName(), "Exception loading SO questions", e);

            finish();
        }
        final MainViewModel viewModel = new ViewModelProvider(getViewModelStore(), viewModelFactory).get(MainViewModel.class);

        // The data load starts here. SplashDataObserver and SplashErrorObserver react to its
        // results.
        viewModel.loadData();
        viewModel.data.observe(this, new SplashDataObserver(this));

        viewModel.error.observe(this, new SplashErrorObserver(this));
        // The delayed navigation is posted to the main looper and fires after 3.5 seconds whether
        // or not data has arrived.
        new Handler(Looper.getMainLooper()).postDelayed(new SplashDelayedNavigation(this), 3500);
    }


}
