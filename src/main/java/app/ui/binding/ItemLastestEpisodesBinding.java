/*
 * Holds the seven views of item_lastest_episodes as final public fields. Each field is set once by
 * the constructor from the arguments that ItemLastestEpisodesBindingImpl passes. ViewDataBinding
 * receives the component, the root and the local field count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.prinedor.android.util.GridItemImageView;

/**
 * Views of item_lastest_episodes, built as ItemLastestEpisodesBindingImpl by the mapper. The root
 * ConstraintLayout is rootLayout.
 */
public abstract class ItemLastestEpisodesBinding extends ViewDataBinding {
  public final FrameLayout cardView;

  /**
   * infoSerie and itemMovieImage share the type GridItemImageView, so swapping their parameters
   * compiles but swaps the two views.
   */
  public final GridItemImageView infoSerie;

  public final GridItemImageView itemMovieImage;

  public final TextView movietitle;

  public final RatingBar ratingBar;

  /**
   * Receives slot 0 of the mapped array, the same view as the root given to ViewDataBinding, typed
   * here as ConstraintLayout.
   */
  public final ConstraintLayout rootLayout;

  public final TextView viewMovieRating;

  /**
   * Views are matched by position only; ItemLastestEpisodesBindingImpl passes them in this order.
   */
  public ItemLastestEpisodesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cardView, GridItemImageView infoSerie, GridItemImageView itemMovieImage,
      TextView movietitle, RatingBar ratingBar, ConstraintLayout rootLayout,
      TextView viewMovieRating) {
    // Must run first; each final field below is assigned exactly once, copying the argument as is
    // with no null check.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.infoSerie = infoSerie;
    this.itemMovieImage = itemMovieImage;
    this.movietitle = movietitle;
    this.ratingBar = ratingBar;
    this.rootLayout = rootLayout;
    this.viewMovieRating = viewMovieRating;
  }
}
