// Stand-in for the YouTube stream extractor library (at.huber.youtubeExtractor), which the
// registry doesn't serve: the video's details, of which the app reads none.
package at.huber.youtubeExtractor;

public class VideoMeta {
}
