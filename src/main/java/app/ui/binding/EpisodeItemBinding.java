/*
 * Creates the episode-row binding. viewIdMap gives six view ids the slots 1 to 6, mapBindings
 * fills a seven-slot array from the inflated tree, and the constructor casts the slots into the
 * base class fields and keeps the FrameLayout from slot 0 as epRootLayout. It then tags the root
 * with this binding, marks itself dirty and requests a rebind. Later binding passes only clear
 * that flag, and the binding accepts no variables or observed fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinedor.android.R;

public class EpisodeItemBinding extends EpisodeItemBaseBinding  {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.epLayout, 1);
        viewIdMap.put(R.id.epcover, 2);
        viewIdMap.put(R.id.mPlay, 3);
        viewIdMap.put(R.id.view_islive, 4);
        viewIdMap.put(R.id.eptitle, 5);
        viewIdMap.put(R.id.epoverview, 6);
    }

    public long dirtyFlags = -1L;
    public final FrameLayout epRootLayout;

    public EpisodeItemBinding(DataBindingComponent bindingComponent, View root) {
        // The size 7 is the six mapped slots plus slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }
    private EpisodeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's order, not slot order: epLayout from slot 1,
        // epcover 2, epoverview 6, eptitle 5, mPlay 3 and view_islive 4. Slots 5 and 6 are both
        // TextViews, so swapping them would compile and put each text in the other's field.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            );
        // Slot 0 is the layout root; it must be non-null because setTag is called on it next.
        this.epRootLayout = (FrameLayout) bindings[0];
        this.epRootLayout.setTag(null);
        // Lets code that holds only the root view get this binding back.
        root.setTag(R.id.dataBinding,this);

        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // Schedules the pass that ends in executeBindings, which resets dirtyFlags to 0.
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
        return false;
    }

}
