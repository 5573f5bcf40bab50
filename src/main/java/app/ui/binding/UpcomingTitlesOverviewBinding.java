package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.prinedor.android.R;
import com.tubitv.ui.TubiLoadingView;

/**
 * Layout binding object with view hierarchy of the layout.
 */
public abstract class UpcomingTitlesOverviewBinding extends ViewDataBinding {
  public final ImageView logoImageTop;

  public final TextView mReleaseDate;

  public final ImageView movieImage;

  public final TextView movietitle;

  public final TextView mplot;

  public final TextView mtv;

  /**
   * Assigned once and never replaced, so a null passed to the constructor stays null for the life
   * of the binding.
   */
  public final Toolbar toolbar;

  // TrailerPreviewActivity, which shows this layout too, reads the text views by other names:
  // releaseDate (mReleaseDate, its genres), movieTitle (movietitle), plot (mplot) and tvLabel
  // (mtv, "MOVIE" or "SERIE"). They are the same views.
  public final TextView releaseDate;

  public final TextView movieTitle;

  public final TextView plot;

  public final TextView tvLabel;

  /** The trailer preview's play button (play_trailers); UpcomingTitlesActivity hides it. */
  public final Button playTrailers;

  /**
   * Arguments are matched by position only. The four TextView parameters share a type, so passing
   * them out of order compiles but shows the release date, title, plot or mtv text in the wrong
   * view.
   */
  public UpcomingTitlesOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView logoImageTop, LinearLayout lytProgress,
      TextView mReleaseDate, ImageView movieImage, TextView movietitle, TextView mplot,
      TextView mtv, TubiLoadingView progressBar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImageTop = logoImageTop;
    this.mReleaseDate = mReleaseDate;
    this.movieImage = movieImage;
    this.movietitle = movietitle;
    this.mplot = mplot;
    this.mtv = mtv;
    this.toolbar = toolbar;
    this.releaseDate = mReleaseDate;
    this.movieTitle = movietitle;
    this.plot = mplot;
    this.tvLabel = mtv;
    this.playTrailers = _root.findViewById(R.id.play_trailers);
  }
}
