/*
 * Binds a grid item layout whose root LinearLayout is slot 0 and whose image view is slot 1, and
 * passes both to GridItemBinding. The dirty-flag methods only track whether the one pending rebind
 * has run.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinedor.android.R;
import com.prinedor.android.util.GridItemImageView;

/**
 * Binds a grid item. onFieldChange never sets a bit, so dirtyFlags holds the initial bit 1 only until executeBindings clears
 * it.
 */
public class GridItemBindingImpl extends GridItemBinding {

    /**
     * Only the image's ID is mapped; the root needs no entry because mapBindings puts it at slot
     * 0.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.item_movie_image, 1);
    }

    public long dirtyFlags = -1L;

    public GridItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 covers slot 0, the LinearLayout container, and slot 1, the image view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds));
    }

    private GridItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the image before the container, the reverse of slot order.
        super(bindingComponent, root, 0, (GridItemImageView) bindings[1], (LinearLayout) bindings[0]);
        itemContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Setting the bit under the lock before requestRebind keeps hasPendingBindings true until
        // the scheduled executeBindings clears it.
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variables, so every ID is refused.
        return false;
    }

}
