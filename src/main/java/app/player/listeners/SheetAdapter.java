package app.player.listeners;

import androidx.fragment.app.FragmentActivity;

import app.base.core.ui.config.AppConfig;
import app.base.core.ui.config.AppSettings;
import app.base.core.ui.config.AuthManager;
import app.cache.factory.AppRepository;
import app.cache.factory.DataRepository;

/**
 * The adapter of the home screen's bottom sheet. HomeFragment creates it with the same
 * repositories, settings and session as ContentManager; for now it only keeps them.
 */
public class SheetAdapter {

    public final FragmentActivity context;
    public final DataRepository dataRepository;
    /** The configuration from the backend (getSettings()). */
    public final AppConfig settingsManager;
    public final AppSettings appSettings;
    /** The signed-in user's session (getUser()). */
    public final AuthManager authManager;
    public final AppRepository appRepository;

    public SheetAdapter(FragmentActivity context, DataRepository dataRepository, AppConfig settingsManager,
                        AppSettings appSettings, AuthManager authManager, AppRepository appRepository) {
        this.context = context;
        this.dataRepository = dataRepository;
        this.settingsManager = settingsManager;
        this.appSettings = appSettings;
        this.authManager = authManager;
        this.appRepository = appRepository;
    }
}
