package com.prinedor.android.ui.player.views;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.AdViewProvider;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.CaptionStyleCompat;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.prinedor.android.R;
import com.prinedor.android.ui.player.activities.EasyPlexMainPlayer;

import java.util.Arrays;

import app.data.model.media.MediaItem;
import app.player.controller.PlayerControllerImpl;
import app.player.controls.PlayerControllerView;
import app.player.interfaces.PlayerController;

/**
 * The player view of activity_easyplex_player (id tubitv_player): the video surface with the
 * side-loaded subtitles over it, the ad overlay and the place of the controller view
 * (exo_controller_placeholder, which the player screen replaces with its PlayerControllerView and
 * then keeps in controlView). The view owns the controller that drives the player it is given.
 */
public class EasyPlexPlayerView extends FrameLayout implements AdViewProvider {

  /** The controller view, once the player screen has put it in place of the placeholder. */
  public PlayerControllerView controlView;

  private final PlayerControllerImpl playerController = new PlayerControllerImpl();
  private final AspectRatioFrameLayout contentFrame;
  private final SurfaceView surfaceView;
  private final View shutterView;
  private final SubtitleView subtitleView;
  private final View bufferingView;
  private final FrameLayout adOverlay;
  private final Player.Listener firstFrameListener;

  public EasyPlexPlayerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    LayoutInflater.from(context).inflate(R.layout.exo_player_view, this);
    contentFrame = findViewById(R.id.exo_content_frame);
    surfaceView = new SurfaceView(context);
    surfaceView.setLayoutParams(new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    contentFrame.addView(surfaceView, 0);
    shutterView = findViewById(R.id.exo_shutter);
    subtitleView = findViewById(R.id.exo_subtitles);
    bufferingView = findViewById(R.id.exo_buffering);
    bufferingView.setVisibility(GONE);
    findViewById(R.id.exo_artwork).setVisibility(GONE);
    findViewById(R.id.exo_error_message).setVisibility(GONE);
    adOverlay = findViewById(R.id.exo_ad_overlay);
    firstFrameListener = new Player.Listener() {
      @Override
      public void onRenderedFirstFrame() {
        shutterView.setVisibility(INVISIBLE);
      }
    };
  }

  /**
   * Shows the player's video and subtitles here, in the subtitle size, subtitle background and
   * aspect ratio of the settings, and hands the player to the controller, with the screen that
   * receives the controller's other buttons.
   */
  public void attachPlayer(SimpleExoPlayer player, EasyPlexMainPlayer activity) {
    SharedPreferences prefs = activity.prefs;
    subtitleView.setFixedTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(prefs.getString("subs_size", "16f")));
    String background = prefs.getString("subs_background", "Transparent");
    subtitleView.setStyle(new CaptionStyleCompat(Color.WHITE, "Transparent".equals(background) ? Color.TRANSPARENT
        : Color.parseColor(background), Color.TRANSPARENT, CaptionStyleCompat.EDGE_TYPE_NONE, Color.WHITE, null));
    // The settings' names in the order of the resize modes' values (RESIZE_MODE_FIT is 0 ... ZOOM 4).
    contentFrame.setResizeMode(Arrays.asList("default", "fixed width", "fixed height", "fill", "zoom")
        .indexOf(prefs.getString("player_aspect_ratio", "default")));
    shutterView.setVisibility(VISIBLE);
    player.setVideoSurfaceView(surfaceView);
    player.addTextOutput(subtitleView);
    player.addListener(firstFrameListener);
    playerController.setPlayer(player, activity);
  }

  /** The item now playing, for the controller. */
  public void setMediaModel(MediaItem mediaItem) {
    playerController.setMediaModel(mediaItem);
  }

  /** Shows or hides the loading indicator over the video. */
  public void setLoading(boolean loading) {
    bufferingView.setVisibility(loading ? VISIBLE : GONE);
  }

  public PlayerControllerView getControlView() {
    return controlView;
  }

  public PlayerController getPlayerController() {
    return playerController;
  }

  @Override
  public ViewGroup getAdViewGroup() {
    return adOverlay;
  }
}
