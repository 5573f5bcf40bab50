package app.cache.model.content;

import app.data.model.Episode;

/**
 * Response of the featured / top-rated / trending / popular / search requests (DetailViewModel):
 * the backend's list wrapper, whose titles getMedia() gives.
 */
public class ContentResponse extends Episode {
}
