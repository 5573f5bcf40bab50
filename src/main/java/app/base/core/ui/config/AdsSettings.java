package app.base.core.ui.config;

import app.config.Ads;

/**
 * Ads settings holder, injected into the screens that show ads: the ad networks' ids of the
 * configuration that {@link AppConfig} stores.
 */
public class AdsSettings {

    public final AppConfig appConfig;

    public AdsSettings(AppConfig appConfig) {
        this.appConfig = appConfig;
    }

    public Ads getAds() {
        return appConfig.getAdsSettings();
    }
}
