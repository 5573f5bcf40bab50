/*
 * Fills ShowStreamingBaseBinding with the views of a streaming item. viewIdMap gives five view ids
 * the slots 1 to 5, mapBindings fills a six-slot array, and the constructor casts the slots in the
 * base constructor's order, with the LinearLayout from slot 0 as the root. It then tags the root
 * with this binding and requests a rebind. Each pass only clears dirtyFlags, and the binding
 * accepts no variables.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinedor.android.R;

public class ShowStreamingBinding extends ShowStreamingBaseBinding {

  public static final SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.item_movie_image, 1);
    viewIdMap.put(R.id.movie_premuim, 2);
    viewIdMap.put(R.id.mgenres, 3);
    viewIdMap.put(R.id.addToFavorite, 4);
    viewIdMap.put(R.id.movietitle, 5);
  }

  public long dirtyFlags = -1L;

  public ShowStreamingBinding(DataBindingComponent bindingComponent, View root) {
    // The size 6 is the five mapped ids plus slot 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
  }
  private ShowStreamingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // addToFavorite from slot 4 comes first because the base takes the favorite icon first, and it
    // also becomes watchlistIcon. Slot 1 is the movie image, and TextView slots 3, 2 and 5 become
    // genresText, premiumText and titleText.
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        , (LinearLayout) bindings[0]
    );
    // rootLayout is the slot-0 view stored by the base constructor, and it must be non-null here.
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding,this);

    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    // Schedules the pass whose executeBindings resets dirtyFlags to 0.
    requestRebind();
  }
  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0x0L;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {


    // Returns false, because no observable field is tracked.
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts no variable, so any id gets false.
    return false;
  }

}
