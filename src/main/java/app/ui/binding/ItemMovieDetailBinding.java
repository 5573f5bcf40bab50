/*
 * Holds the 25 views of the movie details layout as final public fields, so callers reach them
 * without findViewById. The constructor first gives ViewDataBinding the component, the root and
 * the local field count. It then stores each view argument unchanged. ItemMovieDetailBindingImpl
 * supplies slots 1 to 25 of its mapped array in parameter order. The parameter list, this field
 * list and that argument list must therefore change together.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Views of item_movie_detail, the movie details screen, as MovieDetailsActivity and its listeners
 * read them. The mapper builds ItemMovieDetailBindingImpl for the layout.
 */
public abstract class ItemMovieDetailBinding extends ViewDataBinding {
  /**
   * First of the 25 positional parameters; it receives slot 1 of the Impl's mapped array.
   */
  public final AppBarLayout appBarLayout;

  public final Toolbar toolbar;

  /** The title in the toolbar, shown once the page has scrolled (ScrollListener). */
  public final TextView toolbarTitle;

  public final NestedScrollView scrollView;

  public final LinearLayout contentLayout;

  /** The backdrop at the top of the page. */
  public final ImageView imagePoster;

  public final LinearLayout titleLayout;

  /**
   * Eight parameters are TextView, so swapping two of them in the constructor call still compiles
   * and only shows up as text in the wrong view.
   */
  public final TextView textTitle;

  public final TextView textReleaseYear;

  public final TextView textGenres;

  public final TextView premiumBadge;

  public final RatingBar ratingBar;

  public final TextView textRating;

  public final TextView textViews;

  public final Button buttonPlay;

  public final Button buttonTrailer;

  /**
   * Although named as buttons, this field and the four after it are ImageView. Together with
   * imagePoster, these six parameters are interchangeable to the compiler.
   */
  public final ImageView buttonFavorite;

  public final ImageView buttonDownload;

  public final ImageView buttonEpisodes;

  public final ImageView buttonShare;

  public final ImageView buttonReport;

  public final TextView textOverview;

  public final RecyclerView recyclerViewRelated;

  public final FrameLayout unityBannerContainer;

  /**
   * The last parameter, which receives slot 25 of the Impl's array.
   */
  public final ProgressBar progressBar;

  /**
   * Views are matched by position only; ItemMovieDetailBindingImpl passes them in this order.
   */
  public ItemMovieDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Toolbar toolbar, TextView toolbarTitle, NestedScrollView scrollView,
      LinearLayout contentLayout, ImageView imagePoster, LinearLayout titleLayout, TextView textTitle,
      TextView textReleaseYear, TextView textGenres, TextView premiumBadge, RatingBar ratingBar,
      TextView textRating, TextView textViews, Button buttonPlay, Button buttonTrailer,
      ImageView buttonFavorite, ImageView buttonDownload, ImageView buttonEpisodes,
      ImageView buttonShare, ImageView buttonReport, TextView textOverview,
      RecyclerView recyclerViewRelated, FrameLayout unityBannerContainer, ProgressBar progressBar) {
    // A null argument is stored as is, so a view missing from the layout leaves its field null.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.scrollView = scrollView;
    this.contentLayout = contentLayout;
    this.imagePoster = imagePoster;
    this.titleLayout = titleLayout;
    this.textTitle = textTitle;
    this.textReleaseYear = textReleaseYear;
    this.textGenres = textGenres;
    this.premiumBadge = premiumBadge;
    this.ratingBar = ratingBar;
    this.textRating = textRating;
    this.textViews = textViews;
    this.buttonPlay = buttonPlay;
    this.buttonTrailer = buttonTrailer;
    this.buttonFavorite = buttonFavorite;
    this.buttonDownload = buttonDownload;
    this.buttonEpisodes = buttonEpisodes;
    this.buttonShare = buttonShare;
    this.buttonReport = buttonReport;
    this.textOverview = textOverview;
    this.recyclerViewRelated = recyclerViewRelated;
    this.unityBannerContainer = unityBannerContainer;
    this.progressBar = progressBar;
  }
}
