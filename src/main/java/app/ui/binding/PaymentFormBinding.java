/*
 * Fills MediaListAdapter with the views of a card payment form. viewIdMap gives six view ids the
 * slots 1 to 6, mapBindings fills a seven-slot array, and the constructor casts the slots in
 * MediaListAdapter's parameter order and keeps the ConstraintLayout from slot 0 as rootLayout. It
 * then tags the root with this binding, marks itself dirty and requests a rebind; a later pass
 * only clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stripe.android.view.CardInputWidget;
import com.prinedor.android.R;

public class PaymentFormBinding extends MediaListAdapter  {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.form_container, 1);
        viewIdMap.put(R.id.stripe_top, 2);
        viewIdMap.put(R.id.cardInputWidget, 3);
        viewIdMap.put(R.id.sumbit_subscribe, 4);
        viewIdMap.put(R.id.paypal_method, 5);
        viewIdMap.put(R.id.loader, 6);
    }

    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public PaymentFormBinding(DataBindingComponent bindingComponent, View root) {
        // The size 7 is the six mapped ids plus slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }
    private PaymentFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow MediaListAdapter's order: cardInputWidget from slot 3, form_container
        // 1, loader 6, paypal_method 5, stripe_top 2, sumbit_subscribe 4. A wrong slot with a
        // mismatched type fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (CardInputWidget) bindings[3]
            , (LinearLayout) bindings[1]
            , (ProgressBar) bindings[6]
            , (TextView) bindings[5]
            , (RelativeLayout) bindings[2]
            , (Button) bindings[4]
            );
        // rootLayout is declared in this class and taken from slot 0; it must be non-null for the
        // next call.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets code that holds only the root view get back this binding.
        root.setTag(R.id.dataBinding,this);

        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // Schedules the pass that ends in executeBindings, where dirtyFlags drops back to 0.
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


        // No observed field exists, so this never asks for a rebind.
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
        // Accepts no variable and stores nothing.
        return false;
    }

}
