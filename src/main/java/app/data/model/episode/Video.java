package app.data.model.episode;

import app.data.model.media.MediaTrack;

/**
 * The name the season-episode code gives a video link. It is a MediaTrack (VlcLinkClickListener
 * passes a Video where a MediaTrack is expected), and Media.getVideos() holds Videos so that both
 * the casts to Video and to MediaTrack hold.
 */
public class Video extends MediaTrack {
}
