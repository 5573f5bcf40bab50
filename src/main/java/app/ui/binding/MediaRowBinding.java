/*
 * Fills RippleRowBaseBinding with the views of a media row. viewIdMap gives four view ids the
 * slots 1 to 4, mapBindings fills a five-slot array, and the constructor casts the slots in the
 * base constructor's order and keeps the LinearLayout from slot 0 as rootLayout. It then tags the
 * root with this binding, marks itself dirty and requests a rebind, and a later pass only clears
 * the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.prinedor.android.R;

public class MediaRowBinding extends RippleRowBaseBinding  {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.bottom_info, 1);
        viewIdMap.put(R.id.typeMedia, 2);
        viewIdMap.put(R.id.bottom_trailer, 3);
        viewIdMap.put(R.id.bottom_delete_from_row, 4);
    }

    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;

    public MediaRowBinding(DataBindingComponent bindingComponent, View root) {
        // The size 5 is the four mapped ids plus slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }
    private MediaRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (bottom_delete_from_row) comes first because the base takes deleteFromRow first,
        // followed by 1, 3 and 2. The three ripple layouts share one type, so a wrong index
        // compiles and puts a view behind the wrong field name.
        super(bindingComponent, root, 0
            , (MaterialRippleLayout) bindings[4]
            , (MaterialRippleLayout) bindings[1]
            , (MaterialRippleLayout) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Slot 0 has to be present, because setTag is called on it here.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding,this);

        synchronized(this) {
            dirtyFlags = 0x1L;
        }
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


        // No field is observed, so this always reports no change.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // Marks the binding dirty again and schedules a pass, whose executeBindings sets the flag
        // back to 0.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

}
