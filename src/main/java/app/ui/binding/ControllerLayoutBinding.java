/*
 * Holds the player controller's views as final fields and declares setController, the one call
 * that ties them to a PlayerControllerImpl. A concrete subclass finds the views, passes them to
 * the protected constructor in its fixed order, and implements setController. This class does no
 * lookup or binding of its own, so which view lands in which field depends entirely on the order
 * of that subclass's arguments.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.player.controller.PlayerControllerImpl;

/**
 * Binding of the player's controller view (ui_controller_view): its buttons, title, search field
 * and timeline, bound to a PlayerControllerImpl.
 */
public abstract class ControllerLayoutBinding extends ViewDataBinding {
  /**
   * Typed as View, so the layout may use any container class here without a change to this field.
   */
  public final View controlsLayout;
  public final ImageButton backButton;
  public final TextView titleText;
  public final EditText searchQuery;
  public final ImageButton searchButton;
  public final ImageButton liveButton;
  public final ImageButton episodesButton;
  public final ImageButton externalButton;
  public final ImageButton speedButton;
  public final ImageButton playPauseButton;
  public final ImageButton nextButton;
  public final View timelineLayout;
  public final TextView positionText;
  public final SeekBar seekBar;
  public final TextView durationText;

  /**
   * Every view is stored exactly as given, with no null check, and localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ControllerLayoutBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, View controlsLayout, ImageButton backButton, TextView titleText,
      EditText searchQuery, ImageButton searchButton, ImageButton liveButton,
      ImageButton episodesButton, ImageButton externalButton, ImageButton speedButton,
      ImageButton playPauseButton, ImageButton nextButton, View timelineLayout,
      TextView positionText, SeekBar seekBar, TextView durationText) {
    super(bindingComponent, root, localFieldCount);
    this.controlsLayout = controlsLayout;
    this.backButton = backButton;
    this.titleText = titleText;
    this.searchQuery = searchQuery;
    this.searchButton = searchButton;
    this.liveButton = liveButton;
    this.episodesButton = episodesButton;
    this.externalButton = externalButton;
    this.speedButton = speedButton;
    this.playPauseButton = playPauseButton;
    this.nextButton = nextButton;
    this.timelineLayout = timelineLayout;
    this.positionText = positionText;
    this.seekBar = seekBar;
    this.durationText = durationText;
  }

  /** Binds the views to the controller: they show its state and their clicks go to it. */
  public abstract void setController(PlayerControllerImpl controller);
}
