/*
 * Binds one subscription plan row. viewIdMap gives the price, the description and the subscribe
 * button slots 1 to 3, and mapBindings fills a four-slot array with the root at 0. The private
 * constructor casts each slot into its final field, stores itself on the root under
 * R.id.dataBinding and calls invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinedor.android.R;

/**
 * Binding for item_plans, one subscription plan row: its price, its description and the button
 * that opens the payment screen for it.
 */
public class ItemPlansBinding extends UnboundBinding {

  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.plan_price, 1);
    viewIdMap.put(R.id.plan_description, 2);
    viewIdMap.put(R.id.plan_subscribe, 3);
  }

  public final LinearLayout rootLayout;
  public final TextView planPrice;
  public final TextView planDescription;
  public final Button planSubscribe;

  public ItemPlansBinding(DataBindingComponent bindingComponent, View root) {
    // 4 covers the three mapped IDs plus the root slot, so it must grow with viewIdMap.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  private ItemPlansBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    // A mapped ID absent from the layout leaves its slot null, and the field that reads it then
    // holds null.
    this.rootLayout = (LinearLayout) bindings[0];
    this.planPrice = (TextView) bindings[1];
    this.planDescription = (TextView) bindings[2];
    // Throws ClassCastException if plan_subscribe is not a Button in the layout.
    this.planSubscribe = (Button) bindings[3];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
