package app.cache.model.content;

import app.data.model.Episode;

/**
 * Response of the upcoming request (DetailViewModel.upcomingResults): the backend's list wrapper,
 * whose titles getMedia() gives.
 */
public class EpisodeList extends Episode {
}
