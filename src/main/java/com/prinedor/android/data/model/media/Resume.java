package com.prinedor.android.data.model.media;

import com.google.gson.annotations.SerializedName;

/**
 * Saved playback position of one media for one user and device (the resume observers).
 */
public class Resume {

    @SerializedName("media_id")
    private String mediaId;
    @SerializedName("user_id")
    private Integer userId;
    @SerializedName("device_id")
    private String deviceId;
    /** Null when nothing was saved (checked before use). */
    @SerializedName("position")
    private Integer position;
    @SerializedName("duration")
    private Integer duration;

    public String getMediaId() {
        return mediaId;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public Integer getPosition() {
        return position;
    }

    public Integer getDuration() {
        return duration;
    }
}
