package app.player.controller;

import android.os.Handler;
import android.os.Looper;

import androidx.databinding.ObservableField;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.SimpleExoPlayer;

import app.data.model.media.MediaItem;
import app.player.interfaces.PlayerController;
import app.player.interfaces.PlayerControllerListener;
import app.player.state.MediaState;

/**
 * The controller of the player screen: the item being played, the player it drives and the state
 * its controller view shows. The getters return the item's values in the argument places where
 * StreamClickListener passes them back to MediaItem.create, so an item rebuilt from them is the
 * current one apart from what the caller replaces. PlayerBinding observes the same object under
 * its other name, app.main.ui.player.media.controller.PlayerControllerImpl.
 */
public class PlayerControllerImpl extends app.main.ui.player.media.controller.PlayerControllerImpl
        implements PlayerController {

    /** How often the controller view's position is refreshed while the controls are ready. */
    private static final long PROGRESS_INTERVAL_MS = 1000;

    public final MediaState mediaState = new MediaState();
    /** The item's playlist position (MediaItem.playlistPosition). */
    public final ObservableField<Integer> playlist = new ObservableField<>(0);
    /** The item's track index (MediaItem.trackIndex). */
    public final ObservableField<Integer> trackList = new ObservableField<>(0);
    /** The item's vote average (MediaItem.voteAverage). */
    public final ObservableField<Float> imageMeta = new ObservableField<>(0f);
    /** The item's quality label (MediaItem.qualityLabel). */
    public final ObservableField<String> qualityMeta = new ObservableField<>();
    /** The stream last chosen in the player's stream list. */
    public final ObservableField<String> selectedStream = new ObservableField<>();
    /** The url of the stream being picked in that list, which getYear hands on as the new item's link. */
    public String pickedUrl;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable progressUpdate = this::updateProgress;
    private MediaItem media;
    private SimpleExoPlayer player;
    private PlayerControllerListener listener;
    private boolean ready;
    private boolean liveMode;
    private boolean adsEnabled;
    private boolean episodesAvailable;
    private boolean nextAvailable;

    /** Gives the controller the player it drives and the screen that receives its other buttons. */
    public void setPlayer(SimpleExoPlayer player, PlayerControllerListener listener) {
        this.player = player;
        this.listener = listener;
        notifyChange();
    }

    /** Takes the item being played; a "streaming" item is a live channel (mode 1). */
    public void setMediaModel(MediaItem item) {
        this.media = item;
        pickedUrl = null;
        mediaState.mode = "streaming".equals(item.mediaType) ? 1 : 0;
        playlist.set(item.playlistPosition);
        trackList.set(item.trackIndex);
        imageMeta.set(item.voteAverage);
        qualityMeta.set(item.qualityLabel);
        notifyChange();
    }

    /** Once ready, the controls act on the player and show its position, refreshed every second. */
    public void setReady(boolean ready) {
        this.ready = ready;
        handler.removeCallbacks(progressUpdate);
        if (ready) {
            handler.post(progressUpdate);
        }
        notifyChange();
    }

    /** Stops refreshing the position (the screen's trackers are released). */
    public void stopTracking() {
        handler.removeCallbacks(progressUpdate);
    }

    /** The live mode hides the seek bar and the times. */
    public void setModeFlag(boolean liveMode) {
        this.liveMode = liveMode;
        notifyChange();
    }

    /** While an ad is up the controls are hidden. */
    public void setAdsEnabled(boolean adsEnabled) {
        this.adsEnabled = adsEnabled;
        notifyChange();
    }

    /** Shows the episodes button (a series or anime whose season is loaded). */
    public void setEpisodesAvailable(boolean episodesAvailable) {
        this.episodesAvailable = episodesAvailable;
        notifyChange();
    }

    /** Shows the next-episode button. */
    public void setNextAvailable(boolean nextAvailable) {
        this.nextAvailable = nextAvailable;
        notifyChange();
    }

    /** Records the stream chosen in the player's stream list. */
    public void setStreamUrl(String streamUrl) {
        selectedStream.set(streamUrl);
        notifyChange();
    }

    @Override
    public void togglePlayPause() {
        if (ready && player != null) {
            player.setPlayWhenReady(!player.getPlayWhenReady());
            notifyChange();
        }
    }

    @Override
    public void seekTo(long positionMs) {
        if (ready && player != null && !liveMode) {
            player.seekTo(positionMs);
            notifyChange();
        }
    }

    private void updateProgress() {
        notifyChange();
        handler.postDelayed(progressUpdate, PROGRESS_INTERVAL_MS);
    }

    public PlayerControllerListener getListener() {
        return listener;
    }

    public boolean isReady() {
        return ready;
    }

    public boolean isLiveMode() {
        return liveMode;
    }

    public boolean isAdsEnabled() {
        return adsEnabled;
    }

    public boolean isEpisodesAvailable() {
        return episodesAvailable;
    }

    public boolean isNextAvailable() {
        return nextAvailable;
    }

    public boolean isPlaying() {
        return player != null && player.getPlayWhenReady();
    }

    /** The playback position in milliseconds, 0 without a player. */
    public long getPlaybackPosition() {
        return player == null ? 0 : player.getCurrentPosition();
    }

    /** The length of the content in milliseconds, 0 while unknown. */
    public long getPlaybackDuration() {
        long duration = player == null ? C.TIME_UNSET : player.getDuration();
        return duration == C.TIME_UNSET ? 0 : duration;
    }

    public String getMediaId() {
        return media.id;
    }

    /** The item's title (MediaItem.title), the place of the season id in a series item. */
    public String getSeasonId() {
        return media.title;
    }

    public String getQuality() {
        return media.quality;
    }

    /** "0" movie, "1" series, "anime", "streaming" (live channel), "trailer". */
    public String getStreamType() {
        return media.mediaType;
    }

    /** The same kind as {@link #getStreamType()}, under the name initializePlayer reads. */
    public String getMediaType() {
        return getStreamType();
    }

    /** The name shown in the player (MediaItem.mediaName). */
    public String getGenre() {
        return media.mediaName;
    }

    public String getMediaName() {
        return media.mediaName;
    }

    /** The stream's url (MediaItem.url), or the one being picked in the player's stream list. */
    public String getYear() {
        return pickedUrl != null ? pickedUrl : media.url;
    }

    public String getMediaUrl() {
        return media.url;
    }

    /** The poster (MediaItem.poster). */
    public String getDuration() {
        return media.poster;
    }

    public String getMediaCover() {
        return media.poster;
    }

    /** The season number as text; "null" without one. */
    public String getSeasonNumber() {
        return String.valueOf(media.seasonNumber);
    }

    public String getImageUrl() {
        return media.imageUrl;
    }

    public String getOverview() {
        return media.overview;
    }

    public String getDescription() {
        return media.description;
    }

    public Integer getEpisodeNumber() {
        return media.episodeNumber;
    }

    /** The side-loaded subtitle's url (MediaItem.subtitleUrl). */
    public String getSubtitle() {
        return media.subtitleUrl;
    }

    public String getRating() {
        return media.rating;
    }

    public String getSourceLabel() {
        return media.sourceLabel;
    }

    public String getBackupUrl() {
        return media.backupUrl;
    }
}
