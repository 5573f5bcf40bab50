package app.data.model;

import app.data.model.stream.StreamGroup;

import com.google.gson.annotations.SerializedName;
import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.data.model.plans.Plan;

import java.util.List;

/**
 * The backend's list wrapper: media lists, stream groups of an episode, plans. Each getter reads
 * its own key; only the keys a response has are filled.
 */
public class Episode {

    @SerializedName("media")
    private List<Media> media;
    @SerializedName("plans")
    private List<Plan> plans;
    @SerializedName("stream_groups")
    private List<app.cache.model.streams.StreamGroup> streamGroups;
    @SerializedName("videos")
    private List<app.cache.model.streams.StreamGroup> videos;
    @SerializedName("groups")
    private List<StreamGroup> groups;
    @SerializedName("streams")
    private List<StreamGroup> streams;

    public List<Media> getMedia() {
        return media;
    }

    public List<Plan> getPlans() {
        return plans;
    }

    public List<app.cache.model.streams.StreamGroup> getStreamGroups() {
        return streamGroups;
    }

    public List<app.cache.model.streams.StreamGroup> getVideos() {
        return videos;
    }

    public List<StreamGroup> getGroups() {
        return groups;
    }

    public List<StreamGroup> getStreams() {
        return streams;
    }
}
