package app.config;

import com.google.gson.annotations.SerializedName;

/**
 * The ads settings (AdsSettings.getAds(), AppConfig.getAdsSettings()): the ad networks' ids out of
 * the backend's configuration (api/config), read from the same stored JSON as {@link AppConfig}
 * and under the same keys, so both always show the same values. A key the configuration lacks
 * reads as null.
 */
public class Ads {

    /** VAST/IMA ad tag that the player plays before the video of a non-premium user. */
    @SerializedName("ad_tag_url")
    private String adTagUrl;

    /** "AdMob", "StartApp", "Appodeal", "Auto", ... (the configuration's default_network). */
    @SerializedName("default_network")
    private String adNetwork;

    @SerializedName("ad_unit_id_interstitial")
    private String adMobInterstitialId;

    @SerializedName("ad_unit_id_facebook_interstitial_audience")
    private String facebookInterstitialId;

    @SerializedName("ad_unit_id_appodeal_interstitial_audience")
    private String appodealId;

    @SerializedName("startapp_id")
    private String startAppId;

    @SerializedName("unity_game_id")
    private String unityGameId;

    public String getAdTagUrl() {
        return adTagUrl;
    }

    public String getAdNetwork() {
        return adNetwork;
    }

    public String getAdMobInterstitialId() {
        return adMobInterstitialId;
    }

    public String getFacebookInterstitialId() {
        return facebookInterstitialId;
    }

    public String getAppodealId() {
        return appodealId;
    }

    public String getStartAppId() {
        return startAppId;
    }

    public String getUnityGameId() {
        return unityGameId;
    }
}
