package app.ui.content;

import app.base.core.ui.config.AppConfig;
import app.base.core.ui.config.AppSettings;
import app.cache.factory.DataRepository;

/**
 * What the home screen's featured section needs besides the fragment: the repository, the
 * configuration from the backend and the user's subscription settings. HomeFragment hands it to
 * FeaturedItemsObserver.
 */
public class SectionHelper {

    public final DataRepository dataRepository;
    public final AppConfig appConfig;
    public final AppSettings appSettings;

    public SectionHelper(DataRepository dataRepository, AppConfig appConfig, AppSettings appSettings) {
        this.dataRepository = dataRepository;
        this.appConfig = appConfig;
        this.appSettings = appSettings;
    }
}
