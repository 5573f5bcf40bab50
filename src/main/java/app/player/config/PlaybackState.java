package app.player.config;

import android.webkit.WebView;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.prinedor.android.ui.player.views.EasyPlexPlayerView;

/**
 * What the player's states act on: the player, its view and the ad web view (BasePlayerActivity
 * fills it on each initialisation). mediaSource is null: the screen loads the media itself.
 */
public class PlaybackState {
    public SimpleExoPlayer player;
    public MediaSource mediaSource;
    public EasyPlexPlayerView playerView;
    public WebView webView;
}
