package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of item_relateds, built as MovieNameBinding by the mapper. The root LinearLayout is
 * rootLayout.
 */
public abstract class MovieNameBaseBinding extends ViewDataBinding {
  public final ImageView imageMovie;

  public final TextView movieName;

  public final LinearLayout rootLayout;

  /**
   * Views are matched by position only; MovieNameBinding passes them in this order.
   */
  public MovieNameBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageMovie, TextView movieName, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageMovie = imageMovie;
    this.movieName = movieName;
    this.rootLayout = rootLayout;
  }
}
