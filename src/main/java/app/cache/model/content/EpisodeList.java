package app.cache.model.content;

/**
 * Response of the upcoming request (DetailViewModel.upcomingResults). No member is read yet.
 */
public class EpisodeList {
}
