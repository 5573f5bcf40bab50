// Stand-in for the YouTube stream extractor library (at.huber.youtubeExtractor), which the
// registry doesn't serve: one extracted stream.
package at.huber.youtubeExtractor;

public class YtFile {

    private final String url;

    public YtFile(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
