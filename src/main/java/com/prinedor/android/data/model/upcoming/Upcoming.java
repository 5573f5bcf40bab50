package com.prinedor.android.data.model.upcoming;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.prinedor.android.data.model.genres.Genre;

import java.util.List;

/**
 * An upcoming title. Parcelable because UpcomingTitlesActivity reads the "movie" extra with
 * getParcelableExtra; the parcel carries the object as its JSON text.
 */
public class Upcoming implements Parcelable {

    @SerializedName("upcoming_id")
    private int upcomingId;

    @SerializedName("title")
    private String title;
    @SerializedName("overview")
    private String overview;
    @SerializedName("poster_path")
    private String posterPath;
    @SerializedName("backdrop_path")
    private String backdropPath;
    @SerializedName("release_date")
    private String releaseDate;
    @SerializedName("genres")
    private List<Genre> genres;

    /**
     * The upcoming title of an id, as the home screen's upcoming row hands it to
     * UpcomingTitlesActivity: only the id, by which the screen requests the rest.
     */
    public Upcoming(int upcomingId) {
        this.upcomingId = upcomingId;
    }

    public int getUpcomingId() {
        return upcomingId;
    }

    public String getTitle() {
        return title;
    }

    public String getOverview() {
        return overview;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public List<Genre> getGenres() {
        return genres;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<Upcoming> CREATOR = new Creator<Upcoming>() {
        @Override
        public Upcoming createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), Upcoming.class);
        }

        @Override
        public Upcoming[] newArray(int size) {
            return new Upcoming[size];
        }
    };
}
