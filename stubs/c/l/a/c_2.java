// Stand-in for the maker's supported-hosts module (shrunk package c.l.a and its Utils), which no
// registry serves: only what the app's code uses of it.
package c.l.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.di.AppModule;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The link resolver: b(url) reads a video host's page and hands the streams it finds to the
 * listener b_3, on the main thread. The video hosts can't be reached from these machines, so the
 * streams of a link are asked of the backend stand-in (stubs/backend: GET api/hosts?link=<url>, the
 * streams of a link that its data file's "hosts" lists), at the base URL that the app's backend
 * has; a link it lacks, or a failed request, ends as the library ends when a host fails, with
 * onError().
 */
public class c_2 {

    /** The resolver's listener: a(streams, whether they are several qualities) or onError(). */
    public interface a {
        void a(ArrayList<c.l.a.d.a> streams, boolean multipleQualities);

        void onError();
    }

    /** The listener that hears the result of b(url). */
    public a b_3;

    private final Context context;

    public c_2(Context context) {
        this.context = context;
    }

    /** Resolves the streams behind a host's link, on a background thread. */
    public void b(String url) {
        a listener = b_3;
        String base = AppModule.baseUrl(context);
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            ArrayList<c.l.a.d.a> streams = streams(base, url);
            main.post(() -> {
                if (streams == null) {
                    listener.onError();
                } else {
                    listener.a(streams, streams.size() > 1);
                }
            });
        }).start();
    }

    /** The streams (label, url) that the backend stand-in lists for the link, or null. */
    private static ArrayList<c.l.a.d.a> streams(String base, String link) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(base + "api/hosts?link="
                    + URLEncoder.encode(String.valueOf(link), "UTF-8")).openConnection();
            try {
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return null;
                }
                JSONArray found;
                try (InputStream body = connection.getInputStream()) {
                    found = new JSONObject(new String(body.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("streams");
                }
                ArrayList<c.l.a.d.a> streams = new ArrayList<>();
                for (int i = 0; i < found.length(); i++) {
                    JSONObject stream = found.getJSONObject(i);
                    streams.add(new c.l.a.d.a(stream.getString("label"), stream.getString("url")));
                }
                return streams;
            } finally {
                connection.disconnect();
            }
        } catch (IOException | JSONException | RuntimeException e) {
            return null;
        }
    }
}
