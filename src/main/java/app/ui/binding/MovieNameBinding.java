/*
 * Fills MovieNameBaseBinding with an image and a name label from the inflated tree. viewIdMap
 * gives the two view ids the slots 1 and 2, mapBindings fills a three-slot array, and the
 * constructor casts the slots and passes the LinearLayout from slot 0 last. After tagging the root
 * it requests a rebind, and each pass only clears dirtyFlags.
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

public class MovieNameBinding extends MovieNameBaseBinding  {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.imageMovie, 1);
        viewIdMap.put(R.id.movieName, 2);
    }

    public long dirtyFlags = -1L;

    public MovieNameBinding(DataBindingComponent bindingComponent, View root) {
        // The size 3 is the two mapped ids plus slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }
    private MovieNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order is imageMovie (slot 1), movieName (slot 2), then the root (slot 0).
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[0]
            );
        // this.rootLayout is declared in MovieNameBaseBinding and must be non-null here.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding,this);

        // Marks the binding dirty under its own lock. executeBindings() clears the flag and hasPendingBindings() reports it, both
        // under the same lock.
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


        // Always false, so no change to an observed field ever marks the binding dirty.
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
        // Rejects every variable id, and the value is neither stored nor bound.
        return false;
    }

}
