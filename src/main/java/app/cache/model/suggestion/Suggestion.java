package app.cache.model.suggestion;

/**
 * Suggestions response (SearchViewModel.suggestions). No member is read yet.
 */
public class Suggestion {
}
