package app.data.model.config;

import app.config.AppConfig;

import com.google.gson.annotations.SerializedName;

/**
 * Settings response whose data FieldUpdateObserver stores as the presenter's config.
 */
public class ConfigResponse {

    @SerializedName("data")
    private AppConfig data;

    public AppConfig getData() {
        return data;
    }
}
