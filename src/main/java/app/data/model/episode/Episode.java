package app.data.model.episode;

import com.prinedor.android.data.local.entity.Media;

/**
 * An episode of a season (element of app.season.Season.getEpisodes() and EpisodeList). It is a
 * Media: VlcLinkClickListener passes it where a Media is expected, and reads its getVideos().
 */
public class Episode extends Media {
}
