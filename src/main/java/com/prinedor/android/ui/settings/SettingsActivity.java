/*
 * Settings screen that restores stored switch and text preferences into the bound layout, then
 * attaches one listener object per control, passing this activity to each. onCreate must run in
 * its written order: injection first, then the layout binding, then the view models, then the
 * state restore, and only then the listeners. A second chain, gated by the stored settings status,
 * loads today's status and data only when the stored date equals the current day. It also shows
 * login-dependent rows, the storage location and the combined cache size. The static helpers
 * delete the contents of the app's internal cache directory.
 */
package com.prinedor.android.ui.settings;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.ui.binding.SettingsActivityBinding;
import app.base.core.ui.config.AdsSettings;
import app.base.core.ui.config.AppConfig;
import app.base.core.ui.config.AppSettings;
import app.base.core.ui.config.AuthManager;
import app.settings.listeners.AboutDialogClickListener;
import app.settings.listeners.AspectRatioClickListener;
import app.settings.listeners.AutoplayToggleListener;
import app.settings.listeners.BackgroundColorDialogListener;
import app.settings.listeners.ClearCacheClickListener;
import app.settings.listeners.ClearMyListDialogListener;
import app.settings.listeners.ClearStorageClickListener;
import app.base.core.ui.settings.ConfigObserver;
import app.base.core.ui.settings.ContactClickListener;
import app.settings.listeners.ExtensionsToggleListener;
import app.settings.listeners.FontSizeDialogListener;
import app.settings.listeners.GdprDialogClickListener;
import app.base.core.ui.settings.LoadingObserver;
import app.settings.listeners.LoginClickListener;
import app.settings.listeners.LogoutClickListener;
import app.settings.listeners.PlansObserver;
import app.base.core.ui.settings.ProfileClickListener;
import app.settings.listeners.PushNotificationToggleListener;
import app.settings.listeners.SettingsClickListener;
import app.settings.listeners.ShareClickListener;
import app.settings.listeners.StorageClickListener;
import app.settings.listeners.StoragePermissionClickListener;
import app.settings.listeners.StoragePermissionRequestListener;
import app.settings.listeners.TodayDataLoadListener;
import app.settings.listeners.TodayDataObserver;
import app.settings.listeners.WifiCheckListener;
import app.presentation.viewmodel.DashboardViewModel;
import app.presentation.viewmodel.DetailViewModel;
import app.presentation.viewmodel.MainViewModel;
import app.base.core.util.ToolbarScrollListener;
import app.util.ViewUtils;

import com.google.android.material.snackbar.Snackbar;
import com.prinedor.android.R;
import com.prinedor.android.data.local.dao.CacheDao;
import com.prinedor.android.data.local.dao.DownloadDao;

import java.io.File;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

import timber.log.Timber;

public class SettingsActivity extends AppCompatActivity {
    public SettingsActivityBinding binding;
    public static final int REQUEST_CODE = 0;
    public DetailViewModel detailViewModel;

    @Inject
    public SharedPreferences prefs;
    @Inject
    public SharedPreferences.Editor editor;
    public DashboardViewModel dashboardViewModel;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    @Inject
    public AuthManager authManager;

    @Inject
    public AppConfig appConfig;
    @Inject
    public AdsSettings adsSettings;

    @Inject
    public AppSettings appSettings;

    /** The saved downloads, emptied on logout. */
    @Inject
    public DownloadDao downloadStore;

    /** The local tables behind the history and My List, emptied from settings. */
    @Inject
    public CacheDao localStore;

    /**
     * Runs only when the stored date string is non-blank. Both sides are parsed with the same
     * yyyy-MM-dd pattern, so the comparison is by calendar day. A parse failure is logged here and
     * never leaves the method, despite the throws clause.
     */
    public final void loadTodayData() throws ParseException {
        long millis = System.currentTimeMillis();
        // The string form of java.sql.Date is yyyy-mm-dd, which is what lets format.parse read it
        // back below.
        java.sql.Date date = new java.sql.Date(millis);
        if(appSettings.get().getDate() != null && !appSettings.get().getDate().trim().isEmpty()) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            java.util.Date d1 = null;
            java.util.Date d2 = null;

            String savedDate = appSettings.get().getDate();
            try {
                d1 = format.parse(savedDate);
                d2 = format.parse(String.valueOf(date));

                // Starts each load before observing its LiveData; a late observer still receives
                // the latest value, so the order does not lose results.
                if (d1.equals(d2)) {
                    detailViewModel.loadTodayStatus();
                    detailViewModel.todayStatus.observe(this, new TodayDataLoadListener(this));
                    detailViewModel.loadTodayData();
                    detailViewModel.todayData.observe(this, new TodayDataObserver(this));
                }
            } catch (ParseException e) {
                Timber.d("%s", Arrays.toString(e.getStackTrace()));
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection precedes super.onCreate so every @Inject field is set before any code below
        // reads it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);

        // A missing read-storage permission shows a snackbar that stays until dismissed, with a
        // grant action.
        if (ContextCompat.checkSelfPermission(SettingsActivity.this,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            Snackbar snackbar = Snackbar.make(binding.coordinatorLayout, appConfig.get().getAppName() + getString(R.string.need_storage_permission), Snackbar.LENGTH_INDEFINITE);
            snackbar.setAction(R.string.grant, new StoragePermissionRequestListener(this));

            snackbar.show();

        }
        // Scoped to this activity's ViewModelStore, so the instances survive configuration changes
        // and are reused on recreation.
        detailViewModel = new ViewModelProvider(getViewModelStore(), viewModelFactory).get(DetailViewModel.class);
        final MainViewModel viewModel = new ViewModelProvider(getViewModelStore(), viewModelFactory).get(MainViewModel.class);
        dashboardViewModel = new ViewModelProvider(getViewModelStore(), viewModelFactory).get(DashboardViewModel.class);

        // Draw behind a transparent status bar
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        ViewUtils.setStatusBar(this, true, 0);
        ViewUtils.applyStatusBarPadding(this, binding.appBar);

        // Off unless stored on (the players' default); on keeps the layout's (checked) initial
        // state. The listener is attached after the state is set, which keeps this restore from
        // firing it.
        if (!prefs.getBoolean("wifi_check", false)) {
            binding.wifiSwitch.setChecked(false);
        }

        binding.wifiSwitch.setOnCheckedChangeListener(new WifiCheckListener(this));

        // Defaults to on: the switch is unchecked only when false was stored, and the listener is
        // attached afterwards as with the Wi-Fi switch.
        if (!prefs.getBoolean("switch_push_notification", true)) {
            binding.pushNotificationSwitch.setChecked(false);
        }

        binding.pushNotificationSwitch.setOnCheckedChangeListener(new PushNotificationToggleListener(this));

        // Auto Play On
        if (!prefs.getBoolean("autoplay_check", true)) {
            binding.autoplaySwitch.setChecked(false);
        }
        binding.autoplaySwitch.setOnCheckedChangeListener(new AutoplayToggleListener(this));

        // Defaults to off, like the Wi-Fi check.
        if (!prefs.getBoolean("enable_extentions", false)) {
            binding.extensionsSwitch.setChecked(false);
        }



        binding.extensionsSwitch.setOnCheckedChangeListener(new ExtensionsToggleListener(this));

        // Each preference row shows its stored value, or the default written here when nothing was
        // stored yet.
        binding.subtitleSizeText.setText(String.format("current size : %s", prefs.getString("subs_size", "16f")));
        binding.subtitleSizeLayout.setOnClickListener(new FontSizeDialogListener(this));


        binding.subtitleBackgroundText.setText(String.format("Current color : %s", prefs.getString("subs_background", "Transparent")));
        binding.subtitleBackgroundLayout.setOnClickListener(new BackgroundColorDialogListener(this));


        binding.aspectRatioText.setText(String.format("Current Aspect Ratio : %s", prefs.getString("player_aspect_ratio", "default")));
        binding.aspectRatioLayout.setOnClickListener(new AspectRatioClickListener(this));

        binding.settingsLayout.setOnClickListener(new SettingsClickListener(this));


        binding.scrollView.getViewTreeObserver()
                .addOnScrollChangedListener(
                        new ToolbarScrollListener(binding.scrollView, binding.toolbar));

        // The today-data loading is attempted only when the settings status equals 1.
        if(appSettings.get().getStatus() == 1) {
            try {
                loadTodayData();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        detailViewModel.loadConfig();

        detailViewModel.loadCachedData();

        detailViewModel.config.observe(this, new ConfigObserver(this));

        detailViewModel.loading.observe(SettingsActivity.this, new LoadingObserver(this));

        binding.logoutButton.setOnClickListener(new LogoutClickListener(this));

        binding.aboutLayout.setOnClickListener(new AboutDialogClickListener(this));
        // With no logged-in user, the profile, logout and clear-storage rows are hidden and,
        // further down, the login row is shown; with a user, only login is hidden.
        if (authManager.get().getUser() != null) {
            binding.profileLayout.setVisibility(View.VISIBLE);
            binding.logoutButton.setVisibility(View.VISIBLE);

        } else {
            binding.profileLayout.setVisibility(View.GONE);
            binding.logoutButton.setVisibility(View.GONE);
            binding.clearStorageLayout.setVisibility(View.GONE);

        }

        binding.gdprLayout.setOnClickListener(new GdprDialogClickListener(this));

        binding.shareLayout.setOnClickListener(new ShareClickListener(this));

        binding.profileLayout.setOnClickListener(new ProfileClickListener(this));

        binding.contactLayout.setOnClickListener(new ContactClickListener(this));


        binding.clearMyListLayout.setOnClickListener(new ClearMyListDialogListener(this));

        binding.storageLayout.setOnClickListener(new StorageClickListener(this));
        // Falls back to the path of the internal cache directory when no "cache" location was
        // stored.
        binding.storageLocationText.setText(getString(R.string.current_localtion) + prefs.getString("cache", String.valueOf(getCacheDir())));

        viewModel.loadData();

        binding.clearStorageLayout.setOnClickListener(new ClearStorageClickListener(this));

        binding.clearCacheLayout.setOnClickListener(new ClearCacheClickListener(this));

        binding.loginLayout.setOnClickListener(new LoginClickListener(this));

        viewModel.plans.observe(this, new PlansObserver(this));


        if (authManager.get().getUser() == null) {
            binding.loginLayout.setVisibility(View.VISIBLE);
        } else {
            binding.loginLayout.setVisibility(View.GONE);
        }
        // Internal and external cache folders are summed into one byte count.
        long cache = ViewUtils.getFolderSize(getCacheDir());
        cache += ViewUtils.getFolderSize(getExternalCacheDir());
        String formattedSize;
        // Zero or a negative total skips the logarithm, which is undefined for zero.
        if (cache <= 0) {
            formattedSize = "0 Bytes";
        } else {
            String[] units = {"Bytes", "KB", "MB", "GB", "TB"};
            // Picks the power of 1024 by the integer part of log base 1024. Example: 1,536,000
            // bytes gives 6.186 / 3.010 = 2.05, index 2, MB; 1,536,000 / 1,048,576 = 1.46, shown
            // as "1.5 MB".
            int unitIndex = (int) (Math.log10(cache) / Math.log10(1024));
            formattedSize = new DecimalFormat("#,##0.#").format(cache / Math.pow(1024, unitIndex)) + " " + units[unitIndex];
        }
        binding.clearCacheText.setText(getString(R.string.sub_setting_clear_cache_start) + " " + formattedSize + " " + getString(R.string.sub_setting_clear_cache_end));


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the reference to the views; binding must not be touched after this point.
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked again each time the activity returns to the foreground, so a permission granted
        // or revoked elsewhere is reflected here.
        if (ContextCompat.checkSelfPermission(SettingsActivity.this,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            Snackbar snackbar = Snackbar.make(binding.coordinatorLayout, appConfig.get().getAppName() + getString(R.string.need_storage_permission), Snackbar.LENGTH_INDEFINITE);
            snackbar.setAction(R.string.grant, new StoragePermissionClickListener(this));

            snackbar.show();

        }
    }

    /**
     * Walks directories depth-first and deletes only plain files; the directories themselves are
     * not deleted. A null argument returns true.
     */
    public static boolean deleteRecursively(File file) {
        boolean deletedAll = true;
        if (file != null) {
            if (file.isDirectory()) {
                String[] children = file.list();
                for (int i = 0; i < children.length; i++) {
                    // The recursive call is placed before && so that it always runs; a false from
                    // one child does not short-circuit the deletion of later children.
                    deletedAll = deleteRecursively(new File(file, children[i])) && deletedAll;
                }
            } else {

                // A failed file delete is logged rather than thrown.
                if (!file.delete()) {
                    Timber.i("File Is not Deleted");
                } else {

                    Timber.i("File Deleted");
                }

            }
        }
        return deletedAll;
    }


    /**
     * Clears the contents of the internal cache directory only; any exception from the walk is
     * caught and logged.
     */
    public static void clearAppCache(Context context) {
        try {
            deleteRecursively(context.getCacheDir());

        } catch (Exception e) {
            Timber.d("Error Deleting : %s", e.getMessage());
        }
    }


}
