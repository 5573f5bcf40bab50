package app.data.model.media;

import android.net.Uri;

import java.io.Serializable;

/**
 * What the in-app player plays: built with {@link #create} and sent to EasyPlexMainPlayer as the
 * Serializable "easyplex_media_key" extra (BasePlayerActivity reads it back). URLs are kept as
 * text, since Uri is not Serializable.
 */
public class MediaItem implements Serializable {

    public String id;
    /** Title for external players (the "title" extra). */
    public String title;
    public String quality;
    /** Kind of item as text: "streaming", "trailer", or the controller's stream type. */
    public String mediaType;
    /** Title shown in the player. */
    public String mediaName;
    public String url;
    /** Poster for external players (the "poster" extra). */
    public String poster;
    public String mediaSize;
    public Integer seasonNumber;
    public String episodeName;
    public String imageUrl;
    public String overview;
    public String description;
    public String episodeOverview;
    public String qualityLabel;
    public String episodeImage;
    public Integer episodeNumber;
    /** 1 plays the url as HLS whatever it looks like (BasePlayerActivity.buildMediaSource). */
    public int type;
    public String sourceName;
    public String subtitleUrl;
    /** "vtt", "ass" or "ssa"; anything else, or null, loads the subtitle as SubRip. */
    public String subtitleType;
    public String rating;
    public int playlistPosition;
    public int trackIndex;
    public String sourceLabel;
    public String backupUrl;
    public float voteAverage;

    public MediaItem() {
    }

    /**
     * The 26 values in the order LiveTvAdapter, TrailerPreviewActivity and StreamClickListener pass
     * them.
     */
    public static MediaItem create(String id, String title, String quality, String mediaType,
                                   String mediaName, String url, String poster, String mediaSize,
                                   Integer seasonNumber, String episodeName, String imageUrl,
                                   String overview, String description, String episodeOverview,
                                   String qualityLabel, String episodeImage, Integer episodeNumber,
                                   int type, String sourceName, String subtitleUrl, String rating,
                                   int playlistPosition, int trackIndex, String sourceLabel,
                                   String backupUrl, float voteAverage) {
        MediaItem item = new MediaItem();
        item.id = id;
        item.title = title;
        item.quality = quality;
        item.mediaType = mediaType;
        item.mediaName = mediaName;
        item.url = url;
        item.poster = poster;
        item.mediaSize = mediaSize;
        item.seasonNumber = seasonNumber;
        item.episodeName = episodeName;
        item.imageUrl = imageUrl;
        item.overview = overview;
        item.description = description;
        item.episodeOverview = episodeOverview;
        item.qualityLabel = qualityLabel;
        item.episodeImage = episodeImage;
        item.episodeNumber = episodeNumber;
        item.type = type;
        item.sourceName = sourceName;
        item.subtitleUrl = subtitleUrl;
        item.rating = rating;
        item.playlistPosition = playlistPosition;
        item.trackIndex = trackIndex;
        item.sourceLabel = sourceLabel;
        item.backupUrl = backupUrl;
        item.voteAverage = voteAverage;
        return item;
    }

    /** The url as a Uri, or null without one. */
    public Uri getUrl() {
        return url == null ? null : Uri.parse(url);
    }

    /** The subtitle url as a Uri, or null without one (then no subtitle track is added). */
    public Uri getSubtitleUrl() {
        return subtitleUrl == null ? null : Uri.parse(subtitleUrl);
    }
}
