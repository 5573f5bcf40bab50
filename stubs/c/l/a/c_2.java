// Stand-in for the maker's supported-hosts module (shrunk package c.l.a and its Utils), which no
// registry serves: only what the app's code uses of it.
package c.l.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The link resolver: b(url) reads a video host's page and hands the streams it finds to the
 * listener b_3, on the main thread. The video hosts can't be reached from these machines, so a link
 * resolves only when a test has served its answer first (serve); any other link ends as the library
 * ends when a host fails, with onError().
 */
public class c_2 {

    /** The resolver's listener: a(streams, whether they are several qualities) or onError(). */
    public interface a {
        void a(ArrayList<c.l.a.d.a> streams, boolean multipleQualities);

        void onError();
    }

    private static final Map<String, ArrayList<c.l.a.d.a>> ANSWERS = new HashMap<>();

    /** The listener that hears the result of b(url). */
    public a b_3;

    public c_2(Context context) {
    }

    /** Resolves the streams behind a host's link. */
    public void b(String url) {
        a listener = b_3;
        ArrayList<c.l.a.d.a> streams = answer(url);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (streams == null) {
                listener.onError();
            } else {
                listener.a(streams, streams.size() > 1);
            }
        });
    }

    /** What a host answers for a link from now on (a test's stand-in for the host's page). */
    public static synchronized void serve(String url, ArrayList<c.l.a.d.a> streams) {
        ANSWERS.put(url, new ArrayList<>(streams));
    }

    /** Forgets every served answer. */
    public static synchronized void clear() {
        ANSWERS.clear();
    }

    private static synchronized ArrayList<c.l.a.d.a> answer(String url) {
        ArrayList<c.l.a.d.a> streams = ANSWERS.get(url);
        return streams == null ? null : new ArrayList<>(streams);
    }
}
