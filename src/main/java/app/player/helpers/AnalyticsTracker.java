package app.player.helpers;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataOutput;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.util.EventLogger;
import com.google.android.exoplayer2.util.Log;

/**
 * Logs the player's events, tracks and metadata (ExoPlayer's EventLogger, which reads the track
 * selector's mapped tracks); the player gives it both its analytics events and its metadata output.
 */
public class AnalyticsTracker extends EventLogger implements MetadataOutput {

    private static final String TAG = "AnalyticsTracker";

    public AnalyticsTracker(DefaultTrackSelector trackSelector) {
        super(trackSelector, TAG);
    }

    @Override
    public void onMetadata(Metadata metadata) {
        for (int i = 0; i < metadata.length(); i++) {
            Log.d(TAG, "metadata: " + metadata.get(i));
        }
    }
}
