// Stand-in for the YouTube stream extractor library (at.huber.youtubeExtractor), which the
// registry doesn't serve. YouTube itself can't be reached from these machines, so the streams of a
// video are asked of the backend stand-in (stubs/backend: GET api/youtube/<key>, the stream files
// of a key that its data file lists, by itag), at the base URL that the app's backend has.
package at.huber.youtubeExtractor;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import app.di.AppModule;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * extract(link) looks the video up on a background thread and hands its streams by itag to
 * onExtractionComplete on the main thread; an unknown video or a failed request ends, as the
 * library's failed extraction does, with onExtractionComplete(null, null).
 */
public abstract class YouTubeExtractor {

    /** The key of a watch link (v=<key>), a short or embed link (youtu.be/<key>, /embed/<key>) or a bare key. */
    private static final Pattern KEY = Pattern.compile("(?:[?&]v=|youtu\\.be/|/embed/|^)([\\w-]+)(?:[?&#].*)?$");

    protected final Context context;

    public YouTubeExtractor(Context context) {
        this.context = context;
    }

    /** Starts the extraction of the streams of a YouTube link or video id. */
    public void extract(String youtubeLink) {
        String base = AppModule.baseUrl(context);
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            SparseArray<YtFile> files = streams(base, youtubeLink);
            main.post(() -> onExtractionComplete(files, files == null ? null : new VideoMeta()));
        }).start();
    }

    /** Receives the streams by itag, or null when none could be extracted. */
    protected abstract void onExtractionComplete(SparseArray<YtFile> ytFiles, VideoMeta videoMeta);

    /** The stream files of the link's video by itag, or null. */
    private static SparseArray<YtFile> streams(String base, String youtubeLink) {
        Matcher key = KEY.matcher(youtubeLink == null ? "" : youtubeLink);
        if (!key.find()) {
            return null;
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(base + "api/youtube/"
                    + URLEncoder.encode(key.group(1), "UTF-8")).openConnection();
            try {
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return null;
                }
                JSONObject streams = new JSONObject(read(connection.getInputStream())).getJSONObject("streams");
                SparseArray<YtFile> files = new SparseArray<>();
                for (Iterator<String> itags = streams.keys(); itags.hasNext(); ) {
                    String itag = itags.next();
                    files.put(Integer.parseInt(itag), new YtFile(streams.getString(itag)));
                }
                return files;
            } finally {
                connection.disconnect();
            }
        } catch (IOException | JSONException | RuntimeException e) {
            return null;
        }
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream body = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = body.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
