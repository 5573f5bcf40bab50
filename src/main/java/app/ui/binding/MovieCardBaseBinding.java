/*
 * Holds the item_anime views as final fields that a subclass fills once through the constructor.
 * Nothing here maps, binds or observes anything, so which view lands in which field depends only
 * on the order of the subclass's arguments.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of item_anime, built as ItemAnimeBinding by the mapper. The root ConstraintLayout is
 * rootLayout.
 */
public abstract class MovieCardBaseBinding extends ViewDataBinding {
  public final FrameLayout cardView;

  public final LinearLayout hasNewEpisodes;

  public final ImageView itemMovieImage;

  public final TextView mgenres;

  public final TextView moviePremuim;

  public final TextView movietitle;

  public final RatingBar ratingBar;

  public final ConstraintLayout rootLayout;

  public final TextView viewMovieRating;

  /**
   * Views are matched by position only; ItemAnimeBinding passes them in this order.
   */
  public MovieCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cardView, LinearLayout hasNewEpisodes, ImageView itemMovieImage, TextView mgenres,
      TextView moviePremuim, TextView movietitle, RatingBar ratingBar, ConstraintLayout rootLayout,
      TextView viewMovieRating) {
    // _localFieldCount is handed to ViewDataBinding, which sizes its table of observed fields from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is a plain copy of its argument with no null check, so a view the subclass passes
    // as null stays null.
    this.cardView = cardView;
    this.hasNewEpisodes = hasNewEpisodes;
    this.itemMovieImage = itemMovieImage;
    this.mgenres = mgenres;
    this.moviePremuim = moviePremuim;
    this.movietitle = movietitle;
    this.ratingBar = ratingBar;
    this.rootLayout = rootLayout;
    this.viewMovieRating = viewMovieRating;
  }
}
