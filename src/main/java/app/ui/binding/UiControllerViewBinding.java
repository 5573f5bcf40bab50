/*
 * Keeps the player controller's views in step with a PlayerControllerImpl. setController stores
 * the controller, registers it as observed field 0 and wires the click and seek listeners. From
 * then on, each property change of the controller reaches onFieldChange, which marks the binding
 * dirty, and ViewDataBinding later runs executeBindings. That pass rereads the whole controller,
 * since the single dirty bit does not say which property changed.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.prinedor.android.R;

import app.player.controller.PlayerControllerImpl;
import app.util.ViewUtils;

/**
 * Binding for ui_controller_view, the player's controller view. Its one local field (0) is the
 * controller: each change of it rebinds the views (title, play/pause icon, timeline, which buttons
 * show). Play/pause and the seek bar act on the controller; the other buttons go to the
 * controller's listener, the player screen. The search button is the screen's to wire.
 */
public class UiControllerViewBinding extends ControllerLayoutBinding {

  private static final SparseIntArray viewIds = new SparseIntArray();
  static {
    viewIds.put(R.id.controller_layout, 1);
    viewIds.put(R.id.controller_back, 2);
    viewIds.put(R.id.controller_title, 3);
    viewIds.put(R.id.controller_search_query, 4);
    viewIds.put(R.id.controller_search, 5);
    viewIds.put(R.id.controller_live, 6);
    viewIds.put(R.id.controller_episodes, 7);
    viewIds.put(R.id.controller_external, 8);
    viewIds.put(R.id.controller_speed, 9);
    viewIds.put(R.id.controller_play_pause, 10);
    viewIds.put(R.id.controller_next, 11);
    viewIds.put(R.id.controller_timeline, 12);
    viewIds.put(R.id.controller_position, 13);
    viewIds.put(R.id.controller_seek, 14);
    viewIds.put(R.id.controller_duration, 15);
  }

  private PlayerControllerImpl controller;
  /**
   * Only one bit is used; -1 keeps the binding pending until invalidateAll sets it to 1 and
   * executeBindings clears it.
   */
  private long dirtyFlags = -1L;

  public UiControllerViewBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, viewIds));
  }

  private UiControllerViewBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves the one observed-field slot that setController fills; a view of another type
    // at a cast slot throws ClassCastException during construction.
    super(bindingComponent, root, 1, (View) bindings[1], (ImageButton) bindings[2],
        (TextView) bindings[3], (EditText) bindings[4], (ImageButton) bindings[5],
        (ImageButton) bindings[6], (ImageButton) bindings[7], (ImageButton) bindings[8],
        (ImageButton) bindings[9], (ImageButton) bindings[10], (ImageButton) bindings[11],
        (View) bindings[12], (TextView) bindings[13], (SeekBar) bindings[14],
        (TextView) bindings[15]);
    root.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void setController(PlayerControllerImpl controller) {
    this.controller = controller;
    // Slot 0 now observes this controller; a later call moves the registration to the new
    // controller, so the old one's changes stop triggering rebinds.
    updateRegistration(0, controller);
    playPauseButton.setOnClickListener(view -> controller.togglePlayPause());
    // The listener is fetched on each click, not now, so a listener set on the controller later is
    // still the one called.
    backButton.setOnClickListener(view -> controller.getListener().onBackClicked(view));
    externalButton.setOnClickListener(view -> controller.getListener().onExternalPlayerClicked(view));
    episodesButton.setOnClickListener(view -> controller.getListener().onEpisodesClicked(view));
    nextButton.setOnClickListener(view -> controller.getListener().onNextEpisodeClicked(view));
    liveButton.setOnClickListener(view -> controller.getListener().onLiveChannelsClicked(view));
    speedButton.setOnClickListener(view -> controller.getListener().onSpeedClicked(view));
    seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      @Override
      public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
      }

      @Override
      public void onStartTrackingTouch(SeekBar bar) {
      }

      @Override
      public void onStopTrackingTouch(SeekBar bar) {
        // Only the release seeks, to the bar's progress, which executeBindings sets from the
        // playback position, so a drag sends one seek instead of one per step.
        controller.seekTo(bar.getProgress());
      }
    });
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // The flag is cleared before the views are read, so a change that arrives during this pass
    // sets it again and schedules another rebind.
    synchronized (this) {
      dirtyFlags = 0L;
    }
    PlayerControllerImpl controller = this.controller;
    // Without a controller or its listener, no view is changed until the next invalidation or
    // change.
    if (controller == null || controller.getListener() == null) {
      return;
    }
    controlsLayout.setVisibility(controller.isAdsEnabled() ? View.GONE : View.VISIBLE);
    titleText.setText(controller.getMediaName());
    playPauseButton.setImageResource(controller.isPlaying()
        ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    timelineLayout.setVisibility(controller.isLiveMode() ? View.GONE : View.VISIBLE);
    liveButton.setVisibility(controller.isLiveMode() ? View.VISIBLE : View.GONE);
    episodesButton.setVisibility(controller.isEpisodesAvailable() ? View.VISIBLE : View.GONE);
    nextButton.setVisibility(controller.isNextAvailable() ? View.VISIBLE : View.GONE);
    long position = controller.getPlaybackPosition();
    long duration = controller.getPlaybackDuration();
    // Both texts take the same long-form flag from the duration, so position and duration share
    // one format; a duration of 3600000 or more turns it on for both.
    positionText.setText(ViewUtils.formatTime(position, duration >= 3600000));
    durationText.setText(ViewUtils.formatTime(duration, duration >= 3600000));
    seekBar.setMax((int) duration);
    // While the user holds the bar, its progress is left alone so the thumb is not pulled from
    // under the finger; the max is still updated.
    if (!seekBar.isPressed()) {
      seekBar.setProgress((int) position);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
