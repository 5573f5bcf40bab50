/*
 * Holds four views of an episode row, each under two names: each ep-prefixed field and its
 * episode-prefixed partner point at the same object, so a change made through one name shows
 * through the other.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EpisodeItemBaseBinding extends ViewDataBinding {

  /**
   * Not a compile-time constant, because its value is set in the static block.
   */
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final ImageView epcover;
  public final TextView eptitle;
  public final TextView epoverview;
  public final RelativeLayout epLayout;

  /** The same views under the names the live-channel list (LiveTvAdapter) reads. */
  public final ImageView episodeCover;
  public final TextView episodeTitle;
  public final TextView episodeOverview;
  public final RelativeLayout episodeLayout;

  public EpisodeItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
       RelativeLayout epLayout, ImageView epcover,
      TextView epoverview, TextView eptitle, LinearLayout mPlay, TextView viewIslive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.epLayout = epLayout;
    this.epcover = epcover;
    this.eptitle = eptitle;
    this.epoverview = epoverview;
    // These aliases come from the same parameters as the four assignments above, so they must be
    // kept in step if a parameter is renamed or retyped.
    this.episodeCover = epcover;
    this.episodeTitle = eptitle;
    this.episodeOverview = epoverview;
    this.episodeLayout = epLayout;

  }
}
