/*
 * Holds the views of a streaming item row and creates one from its layout through inflateItem. The
 * constructor stores each view once and stores the favorite icon a second time as watchlistIcon,
 * so both names point at the same ImageView. ShowStreamingBinding supplies the views from its
 * mapped slots.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinedor.android.R;

public abstract class ShowStreamingBaseBinding extends ViewDataBinding {

  public final ImageView addToFavoriteIcon;
  public final ImageView movieImage;
  public final TextView genresText;
  public final TextView premiumText;
  public final TextView titleText;
  public final LinearLayout rootLayout;
  /** The favorite icon under the name WatchlistClickListener (LiveAdapter rows) reads. */
  public final ImageView watchlistIcon;

  public ShowStreamingBaseBinding(Object viewRoot, View inflatedRoot, int dataFields,
                                    ImageView addToFavoriteIcon,
                                    ImageView movieImage, TextView genresText, TextView premiumText,
                                    TextView titleText, LinearLayout rootLayout) {
    super(viewRoot, inflatedRoot, dataFields);
    this.addToFavoriteIcon = addToFavoriteIcon;
    this.movieImage = movieImage;
    this.genresText = genresText;
    this.premiumText = premiumText;
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    // Assigned from the same parameter as addToFavoriteIcon, so the two fields cannot point at
    // different views.
    this.watchlistIcon = addToFavoriteIcon;
  }

  /**
   * Inflates R.layout.item_show_streaming with the default binding component: parent is the
   * inflater, intoThis the parent ViewGroup, and attachTo decides whether the new view is added to
   * it. The cast works only when the binding built for that layout extends this class.
   */
  public static ShowStreamingBaseBinding inflateItem(LayoutInflater parent,
      ViewGroup intoThis, boolean attachTo) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return (ShowStreamingBaseBinding) ViewDataBinding.inflateInternal(parent, R.layout.item_show_streaming, intoThis, attachTo, defaultComponent);
  }
}
