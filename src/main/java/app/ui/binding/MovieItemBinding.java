/*
 * Abstract binding for a movie grid item, holding final references to its play button,
 * addToFavorite and infoTrailer icons, image, and mgenres, moviePremuim and movietitle texts. It
 * also holds the root FrameLayout. MovieItemBindingImpl supplies the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prinedor.android.util.GridItemImageView;

/**
 * Layout binding object with view hierarchy of the layout.
 */
public abstract class MovieItemBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final Button PlayButtonIcon;

  public final ImageView addToFavorite;

  public final ImageView infoTrailer;

  public final GridItemImageView itemMovieImage;

  public final TextView mgenres;

  public final TextView moviePremuim;

  public final TextView movietitle;

  public final FrameLayout root;

  /**
   * MovieItemBindingImpl passes these from its bindings array in this order. PlayButtonIcon and
   * btnPremuim are both Buttons, so swapping them would still compile.
   */
  public MovieItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button PlayButtonIcon, ImageView addToFavorite, Button btnPremuim, ImageView infoTrailer,
      GridItemImageView itemMovieImage, TextView mgenres, TextView moviePremuim,
      TextView movietitle, FrameLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.PlayButtonIcon = PlayButtonIcon;
    this.addToFavorite = addToFavorite;
    this.infoTrailer = infoTrailer;
    this.itemMovieImage = itemMovieImage;
    this.mgenres = mgenres;
    this.moviePremuim = moviePremuim;
    this.movietitle = movietitle;
    this.root = root;
  }
}
