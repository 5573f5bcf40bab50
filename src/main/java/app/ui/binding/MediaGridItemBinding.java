package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinedor.android.R;

/**
 * Views of row_item_latest_movies_series as MediaGridAdapter reads them. The mapper builds
 * MovieGridItemBindingImpl for the layout, so one object serves both names.
 */
public abstract class MediaGridItemBinding extends ViewDataBinding {
  public final TextView genreText;

  public final TextView newLabel;

  public final ImageView posterImage;

  public final LinearLayout premiumLayout;

  public final RatingBar ratingBar;

  public final TextView ratingText;

  public final LinearLayout rootLayout;

  public final TextView titleText;

  /**
   * Views are matched by position only; MovieGridItemBindingImpl passes them in this order.
   */
  public MediaGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView genreText, TextView newLabel, ImageView posterImage, LinearLayout premiumLayout,
      RatingBar ratingBar, TextView ratingText, LinearLayout rootLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.genreText = genreText;
    this.newLabel = newLabel;
    this.posterImage = posterImage;
    this.premiumLayout = premiumLayout;
    this.ratingBar = ratingBar;
    this.ratingText = ratingText;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }

  /**
   * Inflates row_item_latest_movies_series through the default component, so the mapper builds the
   * binding for it.
   */
  public static MediaGridItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return (MediaGridItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_item_latest_movies_series, parent, attachToParent, defaultComponent);
  }
}
