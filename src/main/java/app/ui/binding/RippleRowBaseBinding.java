/*
 * Holds a row's three MaterialRippleLayout areas and its type label as public final fields, set
 * once in the constructor; MediaRowBinding fills them from its mapped views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;

public abstract class RippleRowBaseBinding extends ViewDataBinding {
  public final MaterialRippleLayout deleteFromRow;
  public final MaterialRippleLayout bottomInfo;
  public final MaterialRippleLayout bottomTrailer;
  public final TextView typeMedia;

  /**
   * The three ripple parameters share one type, so callers must pass them in exactly this order:
   * deleteFromRow, bottomInfo, bottomTrailer.
   */
  public RippleRowBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialRippleLayout deleteFromRow, MaterialRippleLayout bottomInfo,
      MaterialRippleLayout bottomTrailer, TextView typeMedia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteFromRow = deleteFromRow;
    this.bottomInfo = bottomInfo;
    this.bottomTrailer = bottomTrailer;
    this.typeMedia = typeMedia;
  }
}
