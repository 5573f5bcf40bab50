package app.client.core.util.config;

import com.google.gson.annotations.SerializedName;

/**
 * The settings model that {@link AppConfig#getSettings()} returns: the backend's configuration
 * (app.config.AppConfig) plus the values that the code reads as
 * settingsManager.getSettings().x (keys and tokens for the backend, player and quality choices).
 * A value the stored configuration lacks reads as null / 0.
 */
public class Settings extends app.config.AppConfig {

    /** Key the content requests send (read as the field and through getApiKey()). */
    @SerializedName("api_key")
    public String apiKey;

    /** Token the suggestion requests send (SearchViewModel2). */
    @SerializedName("api_token")
    public String apiToken;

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

    public int getAdsEnabled() {
        return adsEnabled;
    }
}
