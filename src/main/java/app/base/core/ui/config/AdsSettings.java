package app.base.core.ui.config;

/**
 * Ads settings holder, injected into the screens that show ads. Its members come with the ad
 * screens.
 */
public class AdsSettings {
}
