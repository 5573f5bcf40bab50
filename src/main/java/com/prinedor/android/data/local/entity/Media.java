/*
 * Gson reads and writes the fields by their @SerializedName keys, and Room keeps every field not
 * marked @Ignore as a column of the media table, with id as the primary key. The getters and
 * setters pass values straight through, except getStreams, which turns a missing list into an
 * empty one, and getTitleOrName, which picks between the two label fields. equals compares the id
 * and the fields a row shows, while hashCode uses the id alone, so equal objects always hash
 * alike. The parcel round trip needs its two sides paired: writeToParcel writes exactly one JSON
 * string and the CREATOR reads exactly one back.
 */
package com.prinedor.android.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import app.data.model.episode.Video;
import app.data.model.stream.MediaStream;
import app.season.Season;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.prinedor.android.data.model.genres.Genre;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * A movie, serie, anime or live channel as the backend sends it; also the row that the favourites
 * table keeps. The lists are not stored in the table (@Ignore), only sent with the JSON.
 *
 * <p>Parcelable because TrailerPreviewActivity reads the "movie" extra with getParcelableExtra;
 * the parcel carries the object as its JSON text.
 */
@Entity(tableName = "media")
public class Media implements Parcelable {

    @NonNull
    @PrimaryKey
    @SerializedName("id")
    private String id = "";
    @SerializedName("tmdb_id")
    private String tmdbId;
    @SerializedName("imdb_id")
    private String imdbId;
    @SerializedName("title")
    private String title;
    @SerializedName("name")
    private String name;
    @SerializedName("overview")
    private String overview;
    @SerializedName("poster_path")
    private String posterPath;
    @SerializedName("poster")
    private String poster;
    @SerializedName("poster_url")
    private String posterUrl;
    @SerializedName("image_url")
    private String imageUrl;
    @SerializedName("backdrop_path")
    private String backdropPath;
    @SerializedName("backdrop_url")
    private String backdropUrl;
    @SerializedName("link")
    private String link;
    @SerializedName("media_key")
    private String mediaKey;
    /** 1 for the kind the list adapters show by title (see MediaListAdapter). */
    @SerializedName("type")
    private Integer type;
    /**
     * Primitive int, like isNew and premium: when the JSON lacks the key, Gson leaves the Java
     * default 0, so 0 cannot tell an absent key from one sent as 0.
     */
    @SerializedName("is_anime")
    private int isAnime;
    @SerializedName("is_new")
    private int isNew;
    @SerializedName("premium")
    private int premium;
    @SerializedName("release_date")
    private String releaseDate;
    @SerializedName("first_air_date")
    private String firstAirDate;
    @SerializedName("year")
    private String year;
    @SerializedName("views")
    private String views;
    /**
     * equals compares it with Float.compare rather than ==, so NaN matches NaN there;
     * AnimeDetailsActivity halves it for its five-star bar, e.g. 8.4 shows as 4.2 stars.
     */
    @SerializedName("vote_average")
    private float voteAverage;

    /**
     * Only Gson fills the list fields; a Media read back from the table has them null, and their
     * getters, unlike getStreams, return that null as is.
     */
    @Ignore
    @SerializedName("genres")
    private List<Genre> genres;
    @Ignore
    @SerializedName("seasons")
    private List<Season> seasons;
    @Ignore
    @SerializedName("videos")
    private List<Video> videos;
    @Ignore
    @SerializedName("streams")
    private List<MediaStream> streams;
    @Ignore
    @SerializedName("sources")
    private List<MediaStream> sources;

    public Media() {
    }

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public String getTmdbId() {
        return tmdbId;
    }

    public void setTmdbId(String tmdbId) {
        this.tmdbId = tmdbId;
    }

    public String getImdbId() {
        return imdbId;
    }

    public void setImdbId(String imdbId) {
        this.imdbId = imdbId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOverview() {
        return overview;
    }

    public void setOverview(String overview) {
        this.overview = overview;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public void setPosterPath(String posterPath) {
        this.posterPath = posterPath;
    }

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public void setBackdropPath(String backdropPath) {
        this.backdropPath = backdropPath;
    }

    public String getBackdropUrl() {
        return backdropUrl;
    }

    public void setBackdropUrl(String backdropUrl) {
        this.backdropUrl = backdropUrl;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getMediaKey() {
        return mediaKey;
    }

    public void setMediaKey(String mediaKey) {
        this.mediaKey = mediaKey;
    }

    /**
     * Boxed: callers both compare it with 1 and call equals on it (MediaDetailsClickListener tests
     * equals("serie"), which an Integer never satisfies).
     */
    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public int getIsAnime() {
        return isAnime;
    }

    public void setIsAnime(int isAnime) {
        this.isAnime = isAnime;
    }

    public int getIsNew() {
        return isNew;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public int getPremium() {
        return premium;
    }

    public void setPremium(int premium) {
        this.premium = premium;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public String getFirstAirDate() {
        return firstAirDate;
    }

    public void setFirstAirDate(String firstAirDate) {
        this.firstAirDate = firstAirDate;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getViews() {
        return views;
    }

    public void setViews(String views) {
        this.views = views;
    }

    public float getVoteAverage() {
        return voteAverage;
    }

    public void setVoteAverage(float voteAverage) {
        this.voteAverage = voteAverage;
    }

    public List<Genre> getGenres() {
        return genres;
    }

    public void setGenres(List<Genre> genres) {
        this.genres = genres;
    }

    public List<Season> getSeasons() {
        return seasons;
    }

    public void setSeasons(List<Season> seasons) {
        this.seasons = seasons;
    }

    public List<Video> getVideos() {
        return videos;
    }

    public void setVideos(List<Video> videos) {
        this.videos = videos;
    }

    /** The streams the featured rows offer; empty when the backend sent none. */
    public List<MediaStream> getStreams() {
        // The empty list comes from Collections.emptyList, so it is immutable: a caller that adds
        // to the result throws UnsupportedOperationException when no streams were sent, but adds
        // to the stored list when they were.
        return streams != null ? streams : Collections.emptyList();
    }

    public void setStreams(List<MediaStream> streams) {
        this.streams = streams;
    }

    public List<MediaStream> getSources() {
        return sources;
    }

    public void setSources(List<MediaStream> sources) {
        this.sources = sources;
    }

    /** Returns the title, else the name (the text of the long-press toast, AppHelpers.showMediaToast). */
    public String getTitleOrName() {
        // Only a null title falls through: a title of "" is returned even when name is set, and
        // with both null the result is null; title null and name "X" gives "X".
        return title != null ? title : name;
    }

    /** Same item for the adapters' diff callbacks: same id and the same fields the rows show. */
    @Override
    public boolean equals(Object o) {
        // The identity check comes first, then instanceof, which also makes equals(null) false and
        // lets a subclass instance equal a plain Media that has the same fields.
        if (this == o) {
            return true;
        }
        if (!(o instanceof Media)) {
            return false;
        }
        Media other = (Media) o;
        // tmdbId, imdbId, link, mediaKey, type, isAnime, the dates, views, backdropPath and the
        // lists are left out, so two objects that differ only there count as equal, and a diff
        // that relies on equals sees no change for them.
        return Objects.equals(id, other.id)
                && Objects.equals(title, other.title)
                && Objects.equals(name, other.name)
                && Objects.equals(overview, other.overview)
                && Objects.equals(posterPath, other.posterPath)
                && Objects.equals(poster, other.poster)
                && Objects.equals(posterUrl, other.posterUrl)
                && Objects.equals(imageUrl, other.imageUrl)
                && Objects.equals(backdropUrl, other.backdropUrl)
                && Objects.equals(year, other.year)
                && premium == other.premium
                && isNew == other.isNew
                && Float.compare(voteAverage, other.voteAverage) == 0;
    }

    @Override
    public int hashCode() {
        // Hashing the id alone keeps the equals contract, since equal objects share an id; objects
        // with the same id but different shown fields simply collide.
        return Objects.hashCode(id);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the contents flag is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Gson writes every field, the @Ignore lists included, into this one string, and flags is
        // not used; the parcel, and any Intent carrying it, grows with the JSON length.
        dest.writeString(new Gson().toJson(this));
    }

    /** Reads back a Media (a subclass instance comes back as a plain Media). */
    public static final Creator<Media> CREATOR = new Creator<Media>() {
        @Override
        public Media createFromParcel(Parcel in) {
            // Reads the single string that writeToParcel wrote; Gson builds the object from the
            // no-argument constructor and sets the fields by their JSON keys.
            return new Gson().fromJson(in.readString(), Media.class);
        }

        @Override
        public Media[] newArray(int size) {
            // Returns an array of nulls of the requested size, as the Parcelable framework
            // expects.
            return new Media[size];
        }
    };
}
