/*
 * Holds a video-lifecycle callback whose constructor ignores the activity; the end callback only
 * calls the superclass.
 */
package app.moviedetails.listeners;

import com.google.android.gms.ads.VideoController;
import com.prinedor.android.ui.moviedetails.MovieDetailsActivity;

public class VideoLifecycleListener extends VideoController.VideoLifecycleCallbacks {

    public VideoLifecycleListener(MovieDetailsActivity activity) {
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
