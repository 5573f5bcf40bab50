package app.cache.model.content;

/**
 * Response of the top-rated / trending / popular / search requests (DetailViewModel). No member is
 * read yet.
 */
public class ContentResponse {
}
