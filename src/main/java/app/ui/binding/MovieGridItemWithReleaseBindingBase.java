package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of row_item_latest_series as LatestSeriesAdapter reads them. The mapper builds
 * RowItemLatestSeriesBinding for the layout, so one object serves both names.
 */
public abstract class MovieGridItemWithReleaseBindingBase extends ViewDataBinding {
  public final ImageView movieImage;

  public final TextView moviePosition;

  public final TextView movieRatingView;

  public final LinearLayout movieTitle;

  public final LinearLayout premiumLayout;

  public final RatingBar ratingBar;

  public final TextView releaseText;

  public final LinearLayout rootLayout;

  /**
   * Views are matched by position only; RowItemLatestSeriesBinding passes them in this order.
   */
  public MovieGridItemWithReleaseBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView movieImage, TextView moviePosition, TextView movieRatingView,
      LinearLayout movieTitle, LinearLayout premiumLayout, RatingBar ratingBar,
      TextView releaseText, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.movieImage = movieImage;
    this.moviePosition = moviePosition;
    this.movieRatingView = movieRatingView;
    this.movieTitle = movieTitle;
    this.premiumLayout = premiumLayout;
    this.ratingBar = ratingBar;
    this.releaseText = releaseText;
    this.rootLayout = rootLayout;
  }
}
