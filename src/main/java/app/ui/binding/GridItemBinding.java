/*
 * Binds one grid item layout and exposes its LinearLayout container as the one field; the leading
 * three constructor arguments go to ViewDataBinding unchanged.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.prinedor.android.util.GridItemImageView;

public abstract class GridItemBinding extends ViewDataBinding {
  public final LinearLayout itemContainer;

  public GridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridItemImageView gridItemImage, LinearLayout itemContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContainer = itemContainer;
  }
}
