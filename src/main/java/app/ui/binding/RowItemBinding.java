package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of row_item_choosed as app.player.listeners.MediaListAdapter reads them. The mapper builds
 * RowItemChoosedBinding for the layout, so one object serves both names.
 */
public abstract class RowItemBinding extends ViewDataBinding {
  public final TextView badge;

  public final ImageView image;

  public final LinearLayout rootLayout;

  public final TextView title;

  /**
   * Views are matched by position only; RowItemChoosedBinding passes them in this order.
   */
  public RowItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView badge,
      ImageView image, LinearLayout rootLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.image = image;
    this.rootLayout = rootLayout;
    this.title = title;
  }
}
