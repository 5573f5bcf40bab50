// Stand-in for the YouTube stream extractor library (at.huber.youtubeExtractor), which the
// registry doesn't serve. Extracting stream links needs YouTube itself, which these machines
// can't reach: extract() always ends as the library does when extraction fails, by calling
// onExtractionComplete(null, null) on the main thread.
package at.huber.youtubeExtractor;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

public abstract class YouTubeExtractor {

    protected final Context context;

    public YouTubeExtractor(Context context) {
        this.context = context;
    }

    /** Starts the extraction of the streams of a YouTube link or video id. */
    public void extract(String youtubeLink) {
        new Handler(Looper.getMainLooper()).post(() -> onExtractionComplete(null, null));
    }

    /** Receives the streams by itag, or null when none could be extracted. */
    protected abstract void onExtractionComplete(SparseArray<YtFile> ytFiles, VideoMeta videoMeta);
}
