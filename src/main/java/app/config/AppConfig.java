/*
 * Holds the app's remote configuration as one flat object that Gson fills field by field. Every
 * field but title carries a @SerializedName giving the exact JSON key it comes from. The accessors
 * compute nothing: each getter returns one field and each setter overwrites one. Numeric switches
 * are mostly primitive ints, while Integer and String fields read null when their key is missing
 * or null. Several getters near the end return a field that another getter already exposes, so one
 * stored value is visible under two names and its setter changes both. No method needs another to
 * be called first.
 */
package app.config;

import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Gson uses the implicit no-argument one; it leaves every field at
 * its Java default, and only the keys present in the JSON then overwrite those defaults.
 */
public class AppConfig {

    @SerializedName("id")
    private Integer recordId;
    @SerializedName("app_url_android")
    private String appUrlAndroid;
    @SerializedName("app_name")
    private String appName;
    @SerializedName("latestVersion")
    private String latestVersion;
    @SerializedName("url")
    private String url;
    @SerializedName("releaseNotes")
    private String releaseNotes;
    /**
     * Like every int field here, it accepts a JSON number or a quoted whole number ("1" reads as
     * 1), but a fractional value such as 1.5 or a non-numeric string makes Gson's parse of the
     * whole object throw instead of rounding.
     */
    @SerializedName("autosubstitles")
    private int autoSubtitles;
    @SerializedName("update_title")
    private String updateTitle;
    @SerializedName("purchase_key")
    private String purchaseKey;
    @SerializedName("user_agent")
    private String userAgent;
    @SerializedName("imdb_cover_path")
    private String imdbCoverPath;

    @SerializedName("facebook_url")
    private String facebookUrl;

    @SerializedName("twitter_url")
    private String twitterUrl;

    @SerializedName("telegram_url")
    private String telegramUrl;

    @SerializedName("instagram_url")
    private String instagramUrl;

    /**
     * Filled from the key "mantenance_mode" and exposed as getMaintenanceMode and
     * setMaintenanceMode, whose spelling differs from the field's, so a search for either name
     * alone finds only half of its uses.
     */
    @SerializedName("mantenance_mode")
    private int mantenanceMode;

    /**
     * Same naming split as the field above: getMaintenanceModeMessage and
     * setMaintenanceModeMessage read and write it.
     */
    @SerializedName("mantenance_mode_message")
    private String mantenanceModeMessage;
    @SerializedName("custom_message")
    private String customMessage;
    @SerializedName("enable_custom_message")
    private int enableCustomMessage;
    @SerializedName("custom_banner_image")
    private String customBannerImage;
    @SerializedName("custom_banner_image_link")
    private String customBannerImageLink;
    @SerializedName("enable_custom_banner")
    private int enableCustomBanner;
    @SerializedName("tmdb_api_key")
    private String tmdbApiKey;
    @SerializedName("paypal_client_id")
    private String paypalClientId;
    /**
     * Kept as text and never parsed in this class, so a value such as "4.99" reaches callers
     * exactly as written; a JSON number under this key also arrives in string form.
     */
    @SerializedName("paypal_amount")
    private String paypalAmount;
    @SerializedName("paypal_currency")
    private String paypalCurrency;
    @SerializedName("default_payment")
    private String defaultPayment;
    @SerializedName("streaming")
    private int streaming;
    @SerializedName("default_downloads_options")
    private String defaultDownloadsOptions;
    /**
     * Integer, unlike the int flags around it, so getAnime returns null when the key is absent,
     * and a caller that unboxes it to int would then throw NullPointerException.
     */
    @SerializedName("anime")
    private Integer anime;
    @SerializedName("enable_pinned")
    private int enablePinned;
    @SerializedName("enable_upcoming")
    private int enableUpcoming;
    @SerializedName("unity_game_id")
    private String unityGameId;
    @SerializedName("unityads_interstitial")
    private int unityadsInterstitial;
    @SerializedName("unityads_banner")
    private int unityadsBanner;
    @SerializedName("startapp_banner")
    private int startappBanner;
    @SerializedName("startapp_interstitial")
    private int startappInterstitial;
    @SerializedName("ad_banner")
    private int adBanner;
    @SerializedName("ad_interstitial")
    private int adInterstitial;
    @SerializedName("ad_unit_id_banner")
    private String adBannerUnitId;
    @SerializedName("ad_unit_id_interstitial")
    private String adInterstitialUnitId;
    @SerializedName("startapp_id")
    private String startappId;
    @SerializedName("default_network")
    private String defaultNetwork;
    @SerializedName("ad_face_audience_banner")
    private int adFaceAudienceBanner;
    @SerializedName("ad_face_audience_interstitial")
    private int adFaceAudienceInterstitial;
    @SerializedName("facebook_show_interstitial")
    private int facebookShowInterstitial;
    @SerializedName("allow_adm")
    private int allowAdm;
    @SerializedName("enable_previews")
    private int enablePreviews;

    @SerializedName("ads_player")
    private int adsPlayer;
    @SerializedName("default_network_player")
    private String defaultNetworkPlayer;
    @SerializedName("enable_banner_bottom")
    private int enableBannerBottom;

    @SerializedName("ad_unit_id_facebook_banner_audience")
    private String adFacebookBannerAudienceUnitId;
    /** The player's pre-roll ad tag, kept with the configuration for Ads.getAdTagUrl(). */
    @SerializedName("ad_tag_url")
    private String adTagUrl;

    /**
     * Getters hand back the stored value or reference directly; for String fields that means null
     * whenever the key was absent or null in the JSON.
     */
    public int getAutoSubtitles() {
        return autoSubtitles;
    }

    public String getPurchaseKey() {
        return purchaseKey;
    }

    /**
     * Each setter assigns one field and returns nothing; none checks its argument, so a null
     * String or any int, negatives included, is stored as given and returned unchanged by the
     * matching getter.
     */
    public void setPaypalClientId(String value) {
        this.paypalClientId = value;
    }

    public String getCustomBannerImage() {
        return customBannerImage;
    }

    public void setAdBanner(int value) {
        this.adBanner = value;
    }

    public void setPaypalCurrency(String value) {
        this.paypalCurrency = value;
    }

    public String getCustomBannerImageLink() {
        return customBannerImageLink;
    }

    public void setAdFaceAudienceBanner(int value) {
        this.adFaceAudienceBanner = value;
    }

    /**
     * privacyPolicy and several other fields these setters write are declared further down the
     * class; Java resolves instance fields by name anywhere in the class body, so declaration
     * order has no effect here.
     */
    public void setPrivacyPolicy(String value) {
        this.privacyPolicy = value;
    }

    public String getCustomMessage() {
        return customMessage;
    }

    public void setAdFaceAudienceInterstitial(int value) {
        this.adFaceAudienceInterstitial = value;
    }

    public void setPurchaseKey(String value) {
        this.purchaseKey = value;
    }

    public String getDefaultDownloadsOptions() {
        return defaultDownloadsOptions;
    }

    public void setAdFaceAudienceNative(int value) {
        this.adFaceAudienceNative = value;
    }

    public void setReleaseNotes(String value) {
        this.releaseNotes = value;
    }

    public String getDefaultMediaPlaceholderPath() {
        return defaultMediaPlaceholderPath;
    }

    public void setAdInterstitial(int value) {
        this.adInterstitial = value;
    }

    public void setResumeOffline(int value) {
        this.resumeOffline = value;
    }

    public String getDefaultNetworkPlayer() {
        return defaultNetworkPlayer;
    }

    public void setAdShowInterstitial(int value) {
        this.adShowInterstitial = value;
    }

    /**
     * server_dialog_selection is also what getAutoPlay returns, so this setter changes both: after
     * setServerDialogSelection(0), getServerDialogSelection() and getAutoPlay() each return 0.
     */
    public void setServerDialogSelection(int value) {
        this.server_dialog_selection = value;
    }

    public String getDefaultPayment() {
        return defaultPayment;
    }

    public void setAdAppodealRewardedUnitId(String value) {
        this.adAppodealRewardedUnitId = value;
    }

    /**
     * Writes the single splashImage field that both getSplashImage and getSplashImageUrl return.
     */
    public void setSplashImage(String value) {
        this.splashImage = value;
    }

    public String getDefaultNetwork() {
        return defaultNetwork;
    }

    public void setAdBannerUnitId(String value) {
        this.adBannerUnitId = value;
    }

    public void setStartappBanner(int value) {
        this.startappBanner = value;
    }

    public String getDefaultYoutubeQuality() {
        return defaultYoutubeQuality;
    }

    public void setAdFacebookBannerAudienceUnitId(String value) {
        this.adFacebookBannerAudienceUnitId = value;
    }

    public void setStartappId(String value) {
        this.startappId = value;
    }

    /**
     * Reads the field filled from the key "download_premuim_only"; it returns 0 when that key is
     * absent.
     */
    public int getDownloadPremiumOnly() {
        return downloadPremiumOnly;
    }

    public void setAdFacebookInterstitialAudienceUnitId(String value) {
        this.adFacebookInterstitialAudienceUnitId = value;
    }

    public void setStartappInterstitial(int value) {
        this.startappInterstitial = value;
    }

    public int getEnableBannerBottom() {
        return enableBannerBottom;
    }

    public void setAdFacebookNativeAudienceUnitId(String value) {
        this.adFacebookNativeAudienceUnitId = value;
    }

    public void setStreaming(int value) {
        this.streaming = value;
    }

    public int getEnableCustomBanner() {
        return enableCustomBanner;
    }

    public void setAdFacebookRewardedUnitId(String value) {
        this.adFacebookRewardedUnitId = value;
    }

    public void setStripePublishableKey(String value) {
        this.stripePublishableKey = value;
    }

    public int getEnableCustomMessage() {
        return enableCustomMessage;
    }

    public void setAdInterstitialUnitId(String value) {
        this.adInterstitialUnitId = value;
    }

    public void setStripeSecretKey(String value) {
        this.stripeSecretKey = value;
    }

    public int getEnablePinned() {
        return enablePinned;
    }

    public void setAdNativeUnitId(String value) {
        this.adNativeUnitId = value;
    }

    public void setTelegramUrl(String value) {
        this.telegramUrl = value;
    }

    public int getEnablePreviews() {
        return enablePreviews;
    }

    public void setAdNativeEnabled(int value) {
        this.adNativeEnabled = value;
    }

    public void setTmdbApiKey(String value) {
        this.tmdbApiKey = value;
    }

    public int getEnableUpcoming() {
        return enableUpcoming;
    }

    public void setAdRewardedUnitId(String value) {
        this.adRewardedUnitId = value;
    }

    public void setTwitterUrl(String value) {
        this.twitterUrl = value;
    }

    public int getFacebookShowInterstitial() {
        return facebookShowInterstitial;
    }

    public void setAdsPlayer(int value) {
        this.adsPlayer = value;
    }

    public void setUnityGameId(String value) {
        this.unityGameId = value;
    }

    public String getFacebookUrl() {
        return facebookUrl;
    }

    public void setAllowAdm(int value) {
        this.allowAdm = value;
    }

    public void setUnityadsBanner(int value) {
        this.unityadsBanner = value;
    }

    /**
     * Returns the raw int from "featured_home_numbers" with no bounds applied, so 0 or a negative
     * value passes straight through to the caller.
     */
    public int getFeaturedHomeNumbers() {
        return featured_home_numbers;
    }

    public void setAnime(Integer value) {
        this.anime = value;
    }

    public void setUnityadsInterstitial(int value) {
        this.unityadsInterstitial = value;
    }

    public String getImdbCoverPath() {
        return imdbCoverPath;
    }

    public void setAppName(String value) {
        this.appName = value;
    }

    public void setUpdateTitle(String value) {
        this.updateTitle = value;
    }

    public String getInstagramUrl() {
        return instagramUrl;
    }

    public void setAppUrlAndroid(String value) {
        this.appUrlAndroid = value;
    }

    public void setUrl(String value) {
        this.url = value;
    }

    public String getLatestVersion() {
        return latestVersion;
    }

    public void setAppodealBanner(int value) {
        this.appodealBanner = value;
    }

    public void setUserAgent(String value) {
        this.userAgent = value;
    }

    public int getMaintenanceMode() {
        return mantenanceMode;
    }

    public void setAppodealInterstitial(int value) {
        this.appodealInterstitial = value;
    }

    public void setEnableVlc(int value) {
        this.enable_vlc = value;
    }

    public String getMaintenanceModeMessage() {
        return mantenanceModeMessage;
    }

    public void setAppodealShowInterstitial(int value) {
        this.appodealShowInterstitial = value;
    }

    public void setWatchAdsToUnlock(int value) {
        this.watch_ads_to_unlock = value;
    }

    /**
     * Returns the nextEpisodeTimer field declared further down; no unit conversion or range check
     * is applied, so the configured number comes back as is.
     */
    public int getNextEpisodeTimer() {
        return nextEpisodeTimer;
    }

    public void setAutoSubtitles(int value) {
        this.autoSubtitles = value;
    }

    public void setWatchAdsToUnlockPlayer(int value) {
        this.watch_ads_to_unlock_player = value;
    }

    public int getAdBanner() {
        return adBanner;
    }

    public String getPaypalAmount() {
        return paypalAmount;
    }

    public void setCustomBannerImage(String value) {
        this.customBannerImage = value;
    }

    public int getAdFaceAudienceBanner() {
        return adFaceAudienceBanner;
    }

    public String getPaypalClientId() {
        return paypalClientId;
    }

    public void setCustomBannerImageLink(String value) {
        this.customBannerImageLink = value;
    }

    public int getAdFaceAudienceInterstitial() {
        return adFaceAudienceInterstitial;
    }

    public String getPaypalCurrency() {
        return paypalCurrency;
    }

    public void setCustomMessage(String value) {
        this.customMessage = value;
    }

    public int getAdFaceAudienceNative() {
        return adFaceAudienceNative;
    }

    public String getPrivacyPolicy() {
        return privacyPolicy;
    }

    public void setDefaultDownloadsOptions(String value) {
        this.defaultDownloadsOptions = value;
    }

    public int getAdInterstitial() {
        return adInterstitial;
    }

    public String getReleaseNotes() {
        return releaseNotes;
    }

    public void setDefaultMediaPlaceholderPath(String value) {
        this.defaultMediaPlaceholderPath = value;
    }

    public int getAdShowInterstitial() {
        return adShowInterstitial;
    }

    public int getResumeOffline() {
        return resumeOffline;
    }

    public void setDefaultNetworkPlayer(String value) {
        this.defaultNetworkPlayer = value;
    }

    /**
     * No method of this class writes this field or the interstitial one below, so their values
     * come only from deserialization.
     */
    public String getAdAppodealBannerAudienceUnitId() {
        return adAppodealBannerAudienceUnitId;
    }

    public int getServerDialogSelection() {
        return server_dialog_selection;
    }

    public void setDefaultPayment(String value) {
        this.defaultPayment = value;
    }

    public String getAdAppodealInterstitialAudienceUnitId() {
        return adAppodealInterstitialAudienceUnitId;
    }

    public String getSplashImage() {
        return splashImage;
    }

    /**
     * The same "splash_image" value, under the name that SplashActivity reads.
     */
    public String getSplashImageUrl() {
        return splashImage;
    }

    public void setDefaultNetwork(String value) {
        this.defaultNetwork = value;
    }

    public String getAdAppodealRewardedUnitId() {
        return adAppodealRewardedUnitId;
    }

    public int getStartappBanner() {
        return startappBanner;
    }

    public void setDefaultYoutubeQuality(String value) {
        this.defaultYoutubeQuality = value;
    }

    public String getAdBannerUnitId() {
        return adBannerUnitId;
    }

    public String getStartappId() {
        return startappId;
    }

    public void setDownloadPremiumOnly(int value) {
        this.downloadPremiumOnly = value;
    }

    public String getAdFacebookBannerAudienceUnitId() {
        return adFacebookBannerAudienceUnitId;
    }

    public int getStartappInterstitial() {
        return startappInterstitial;
    }

    public void setEnableBannerBottom(int value) {
        this.enableBannerBottom = value;
    }

    public String getAdFacebookInterstitialAudienceUnitId() {
        return adFacebookInterstitialAudienceUnitId;
    }

    public int getStreaming() {
        return streaming;
    }

    public void setEnableCustomBanner(int value) {
        this.enableCustomBanner = value;
    }

    public String getAdFacebookNativeAudienceUnitId() {
        return adFacebookNativeAudienceUnitId;
    }

    public String getStripePublishableKey() {
        return stripePublishableKey;
    }

    public void setEnableCustomMessage(int value) {
        this.enableCustomMessage = value;
    }

    public String getAdFacebookRewardedUnitId() {
        return adFacebookRewardedUnitId;
    }

    public String getStripeSecretKey() {
        return stripeSecretKey;
    }

    public void setEnablePinned(int value) {
        this.enablePinned = value;
    }

    public String getAdInterstitialUnitId() {
        return adInterstitialUnitId;
    }

    public String getTelegramUrl() {
        return telegramUrl;
    }

    public void setEnablePreviews(int value) {
        this.enablePreviews = value;
    }

    public String getAdNativeUnitId() {
        return adNativeUnitId;
    }

    public String getTmdbApiKey() {
        return tmdbApiKey;
    }

    public void setEnableUpcoming(int value) {
        this.enableUpcoming = value;
    }

    public int getAdNativeEnabled() {
        return adNativeEnabled;
    }

    public String getTwitterUrl() {
        return twitterUrl;
    }

    public void setFacebookShowInterstitial(int value) {
        this.facebookShowInterstitial = value;
    }

    public String getAdRewardedUnitId() {
        return adRewardedUnitId;
    }

    public String getUnityGameId() {
        return unityGameId;
    }

    public void setFacebookUrl(String value) {
        this.facebookUrl = value;
    }

    public int getAdsPlayer() {
        return adsPlayer;
    }

    public int getUnityadsBanner() {
        return unityadsBanner;
    }

    public void setFeaturedHomeNumbers(int value) {
        this.featured_home_numbers = value;
    }

    public void setImdbCoverPath(String value) {
        this.imdbCoverPath = value;
    }

    public int getAllowAdm() {
        return allowAdm;
    }

    public int getUnityadsInterstitial() {
        return unityadsInterstitial;
    }

    public Integer getAnime() {
        return anime;
    }

    public String getAppName() {
        return appName;
    }

    public String getUpdateTitle() {
        return updateTitle;
    }

    public void setInstagramUrl(String value) {
        this.instagramUrl = value;
    }

    public String getUrl() {
        return url;
    }

    public void setLatestVersion(String value) {
        this.latestVersion = value;
    }

    public String getAppUrlAndroid() {
        return appUrlAndroid;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void setMaintenanceMode(int value) {
        this.mantenanceMode = value;
    }

    public int getAppodealBanner() {
        return appodealBanner;
    }

    public int getEnableVlc() {
        return enable_vlc;
    }

    public void setMaintenanceModeMessage(String value) {
        this.mantenanceModeMessage = value;
    }

    public int getAppodealInterstitial() {
        return appodealInterstitial;
    }

    public int getAppodealShowInterstitial() {
        return appodealShowInterstitial;
    }

    /**
     * Reads the player variant, which comes from its own key, so it can differ from
     * getWatchAdsToUnlock.
     */
    public int getWatchAdsToUnlockPlayer() {
        return watch_ads_to_unlock_player;
    }

    public void setPaypalAmount(String value) {
        this.paypalAmount = value;
    }

    /**
     * Filled from "wach_ads_to_unlock" as written; getWatchAdsToUnlock and getWatchAdsMode both
     * return this one value, and setWatchAdsToUnlock changes what each returns.
     */
    @SerializedName("wach_ads_to_unlock")
    private int watch_ads_to_unlock;
    @SerializedName("enable_vlc")
    private int enable_vlc;
    public String title;

    public int getWatchAdsToUnlock() {
        return watch_ads_to_unlock;
    }

    public void setNextEpisodeTimer(int value) {
        this.nextEpisodeTimer = value;
    }

    @SerializedName("next_episode_timer")
    private int nextEpisodeTimer;
    /**
     * Filled from "wach_ads_to_unlock_player"; it is stored apart from watch_ads_to_unlock, so
     * setting one leaves the other unchanged.
     */
    @SerializedName("wach_ads_to_unlock_player")
    private int watch_ads_to_unlock_player;
    @SerializedName("default_media_placeholder_path")
    private String defaultMediaPlaceholderPath;
    @SerializedName("ad_face_audience_native")
    private int adFaceAudienceNative;
    @SerializedName("ad_show_interstitial")
    private int adShowInterstitial;
    @SerializedName("appodeal_banner")
    private int appodealBanner;
    @SerializedName("appodeal_interstitial")
    private int appodealInterstitial;
    @SerializedName("ad_app_id")
    private String adAppId;
    @SerializedName("ad_unit_id_appodeal_interstitial_audience")
    private String adAppodealInterstitialAudienceUnitId;
    @SerializedName("ad_unit_id_appodeal_banner_audience")
    private String adAppodealBannerAudienceUnitId;
    /**
     * The key has a double underscore after "ad_unit_id"; Gson needs that exact string, and a key
     * spelled with a single underscore would leave this field null.
     */
    @SerializedName("ad_unit_id__appodeal_rewarded")
    private String adAppodealRewardedUnitId;
    @SerializedName("appodeal_show_interstitial")
    private int appodealShowInterstitial;
    @SerializedName("ad_unit_id_native_enable")
    private int adNativeEnabled;
    @SerializedName("server_dialog_selection")
    private int server_dialog_selection;
    @SerializedName("stripe_secret_key")
    private String stripeSecretKey;
    @SerializedName("stripe_publishable_key")
    private String stripePublishableKey;
    @SerializedName("privacy_policy")
    private String privacyPolicy;
    @SerializedName("resume_offline")
    private int resumeOffline;
    @SerializedName("download_premuim_only")
    private int downloadPremiumOnly;
    @SerializedName("default_youtube_quality")
    private String defaultYoutubeQuality;
    @SerializedName("ad_unit_id_native")
    private String adNativeUnitId;
    @SerializedName("splash_image")
    private String splashImage;
    @SerializedName("ad_unit_id_facebook_interstitial_audience")
    private String adFacebookInterstitialAudienceUnitId;
    @SerializedName("ad_unit_id_facebook_native_audience")
    private String adFacebookNativeAudienceUnitId;
    /**
     * Named in snake_case like its key, while getFeaturedHomeNumbers and setFeaturedHomeNumbers
     * use camel case.
     */
    @SerializedName("featured_home_numbers")
    private int featured_home_numbers;
    /**
     * Same double underscore in the key as adAppodealRewardedUnitId's.
     */
    @SerializedName("ad_unit_id__facebook_rewarded")
    private String adFacebookRewardedUnitId;
    @SerializedName("ad_unit_id_rewarded")
    private String adRewardedUnitId;
    @SerializedName("current_key")
    private String currentKey;

    // ---- The values the app reads through the settings manager (AppConfig.getSettings(),
    // getConfig(), get()): the content API's keys and tokens, player and quality choices, and the
    // settings screen's texts. Like the fields above they come with the backend's configuration
    // (api/config), which the splash screen stores; a key the configuration lacks reads as null / 0.

    /** Key the content requests send (read as the field and through getApiKey()). */
    @SerializedName("api_key")
    public String apiKey;

    /** Token the suggestion requests send (SearchViewModel2). */
    @SerializedName("api_token")
    public String apiToken;

    /**
     * This field and every private one down to recentSectionStatus has a getter but no setter, so
     * no method of this class changes them once Gson fills them; apiKey, apiToken and profileId
     * are public and can be assigned directly.
     */
    @SerializedName("access_token")
    private String accessToken;

    /** Profile whose history entries are opened (HistoryActionClickListener). */
    @SerializedName("profile_id")
    public String profileId;

    @SerializedName("channel_name")
    private String channelName;
    @SerializedName("default_quality")
    private String defaultQuality;
    @SerializedName("local_watchlist")
    private int localWatchlist;
    @SerializedName("player_mode")
    private int playerMode;
    @SerializedName("player_chooser")
    private int playerChooser;
    @SerializedName("player_chooser_mode")
    private int playerChooserMode;
    @SerializedName("external_player")
    private int externalPlayer;
    @SerializedName("external_player_choice")
    private int externalPlayerChoice;
    @SerializedName("external_player_option")
    private int externalPlayerOption;
    @SerializedName("external_player_enabled")
    private int externalPlayerEnabled;
    @SerializedName("external_player_mode")
    private int externalPlayerMode;
    @SerializedName("quality_dialog")
    private int qualityDialog;
    @SerializedName("stream_selector_mode")
    private int streamSelectorMode;
    @SerializedName("ads_enabled")
    private int adsEnabled;
    @SerializedName("gdpr_text")
    private String gdprText;
    @SerializedName("website_url")
    private String websiteUrl;
    /**
     * Filled from "enable_menu_section" but named after its getter, getMenuSectionStatus, not
     * after the key.
     */
    @SerializedName("enable_menu_section")
    private int menuSectionStatus;
    /**
     * Likewise, "enable_recent_section" fills recentSectionStatus.
     */
    @SerializedName("enable_recent_section")
    private int recentSectionStatus;

    /**
     * Returns the same public apiKey field that callers may also read or assign directly, so a
     * direct assignment changes this result.
     */
    public String getApiKey() {
        return apiKey;
    }

    public String getAccessToken() {
        return accessToken;
    }

    /** Name of the notification channel the notification targets create. */
    public String getChannelName() {
        return channelName;
    }

    public String getDefaultQuality() {
        return defaultQuality;
    }

    /** 1: the movie screen reads the watchlist state from the local database. */
    public int getLocalWatchlist() {
        return localWatchlist;
    }

    public int getPlayerMode() {
        return playerMode;
    }

    public int getPlayerChooser() {
        return playerChooser;
    }

    public int getPlayerChooserMode() {
        return playerChooserMode;
    }

    public int getExternalPlayer() {
        return externalPlayer;
    }

    public int getExternalPlayerChoice() {
        return externalPlayerChoice;
    }

    public int getExternalPlayerOption() {
        return externalPlayerOption;
    }

    public int getExternalPlayerEnabled() {
        return externalPlayerEnabled;
    }

    public int getExternalPlayerMode() {
        return externalPlayerMode;
    }

    public int getQualityDialog() {
        return qualityDialog;
    }

    public int getStreamSelectorMode() {
        return streamSelectorMode;
    }

    /** 1: non-premium users see an ad before playback (player and play buttons). */
    public int getAdsEnabled() {
        return adsEnabled;
    }

    /** Text of the settings screen's GDPR dialog. */
    public String getGdprText() {
        return gdprText;
    }

    /** Address the settings screen's website row opens. */
    public String getWebsiteUrl() {
        return websiteUrl;
    }

    /** 1 shows the home screen's menu (history) row; 0 also hides its page row. */
    public int getMenuSectionStatus() {
        return menuSectionStatus;
    }

    /** 1 loads and shows the home screen's recent section. */
    public int getRecentSectionStatus() {
        return recentSectionStatus;
    }

    // ---- The same configuration values as above, under the names that other screens read.

    /** The "latestVersion" value, shown as the version in the about dialog. */
    public String getVersion() {
        // No separate version field exists, so setLatestVersion changes this result as well.
        return latestVersion;
    }

    /** The "default_network" value. */
    public String getAdNetwork() {
        // Returns the same String as getDefaultNetwork, so setDefaultNetwork changes both, and
        // both are null when the key is absent.
        return defaultNetwork;
    }

    /** The "wach_ads_to_unlock" value: 1 makes the user watch an ad to unlock playback. */
    public int getWatchAdsMode() {
        // Same field as getWatchAdsToUnlock, so the two never differ.
        return watch_ads_to_unlock;
    }

    /** The "ad_unit_id_native" value (home screen's AdMob native ad). */
    public String getAdmobNativeId() {
        // Same field as getAdNativeUnitId; setAdNativeUnitId changes both.
        return adNativeUnitId;
    }

    /** The "ad_unit_id_native_enable" value. */
    public int getAdmobNativeStatus() {
        // Same int as getAdNativeEnabled; after setAdNativeEnabled(1), both return 1.
        return adNativeEnabled;
    }

    /** The "ad_unit_id_facebook_native_audience" value (home screen's Facebook native ad). */
    public String getFacebookNativeId() {
        // Same field as getAdFacebookNativeAudienceUnitId; its setter changes both.
        return adFacebookNativeAudienceUnitId;
    }

    /** The "ad_face_audience_native" value. */
    public int getFacebookNativeStatus() {
        // Same field as getAdFaceAudienceNative, written by setAdFaceAudienceNative.
        return adFaceAudienceNative;
    }

    /** The "custom_banner_image" value (home screen's banner). */
    public String getBannerImageUrl() {
        // Same field as getCustomBannerImage; setCustomBannerImage changes both.
        return customBannerImage;
    }

    /** The "enable_custom_banner" value. */
    public int getBannerStatus() {
        // Same field as getEnableCustomBanner; setEnableCustomBanner changes both.
        return enableCustomBanner;
    }

    /** The "custom_message" value (home screen's notice). */
    public String getNoticeText() {
        // Same field as getCustomMessage; setCustomMessage changes both.
        return customMessage;
    }

    /** The "enable_custom_message" value. */
    public int getNoticeStatus() {
        // Same field as getEnableCustomMessage; setEnableCustomMessage changes both.
        return enableCustomMessage;
    }

    /** The "enable_pinned" value: 1 shows the home screen's slider of pinned titles. */
    public int getSliderStatus() {
        // Same field as getEnablePinned; setEnablePinned changes both.
        return enablePinned;
    }

    /** The "enable_upcoming" value: 1 shows the home screen's upcoming row. */
    public int getUpcomingStatus() {
        // Same field as getEnableUpcoming; setEnableUpcoming changes both.
        return enableUpcoming;
    }

    /**
     * The channel's play click reads server_dialog_selection under this name: 1 lets a free title
     * go through the quality picker first, 0 plays it at once.
     */
    public int getAutoPlay() {
        return server_dialog_selection;
    }

    /** The currency of the plans' prices and of PayPal payments (paypal_currency). */
    public String getCurrency() {
        // Same field as getPaypalCurrency, so setPaypalCurrency changes both, and a missing key
        // gives null.
        return paypalCurrency;
    }
}
