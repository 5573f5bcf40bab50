package app.data.model.groups;

import com.google.gson.annotations.SerializedName;

/**
 * The item whose saved position the resume observers show (compared with Resume.getMediaId()).
 */
public class StreamGroup {

    @SerializedName("id")
    private Integer id;

    public Integer getId() {
        return id;
    }
}
