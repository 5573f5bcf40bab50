/*
 * Binds the layout behind NextPlayBinding: a pass over the inflated views fills a 16-slot array
 * through VIEW_ID_MAP, and each slot is cast to the superclass's parameter type. The root is then
 * tagged with this binding. The constructor marks the binding dirty and requests a rebind.
 * executeBindings() has no expressions to apply and just clears the flag that hasPendingBindings()
 * reads.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinedor.android.R;

public class NextPlayBindingImpl extends NextPlayBinding {

    /**
     * Maps resource ID to slot, with slots 1 to 15. Slot 0 has no entry and is cast to FrameLayout
     * in the constructor.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.next_cover_media, 1);
        VIEW_ID_MAP.put(R.id.progress_bar, 2);
        VIEW_ID_MAP.put(R.id.left_info, 3);
        VIEW_ID_MAP.put(R.id.text_view_video_next_name, 4);
        VIEW_ID_MAP.put(R.id.rating_bar, 5);
        VIEW_ID_MAP.put(R.id.view_movie_rating, 6);
        VIEW_ID_MAP.put(R.id.textViewVideoRelease, 7);
        VIEW_ID_MAP.put(R.id.text_view_video_next_release_date, 8);
        VIEW_ID_MAP.put(R.id.text_overview_label, 9);
        VIEW_ID_MAP.put(R.id.close_media_ended, 10);
        // nextPlayLayout (slot 11) and cardView (slot 13) are cast to FrameLayout, as is slot 0.
        VIEW_ID_MAP.put(R.id.nextPlayLayout, 11);
        VIEW_ID_MAP.put(R.id.text_view_video_time_remaining, 12);
        VIEW_ID_MAP.put(R.id.cardView, 13);
        VIEW_ID_MAP.put(R.id.image_view_movie_next, 14);
        VIEW_ID_MAP.put(R.id.miniPlay, 15);
    }

    /**
     * It is declared after the static block, which makes no difference. It is an instance field
     * and starts at -1 for every new object.
     */
    public long mDirtyFlags = -1L;

    public NextPlayBindingImpl(DataBindingComponent bindingComponent,
                               View root) {
        // 16 is slots 1 to 15 plus slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null,
                VIEW_ID_MAP));
    }

    private NextPlayBindingImpl(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // Slot order is not argument order, since the superclass takes 13, 10, 0 and 14 first. Six
        // slots are TextViews and four are ImageViews. A swapped index of the same type compiles
        // but binds the wrong view.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[13]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.FrameLayout) bindings[11]
                , (android.widget.ProgressBar) bindings[2]
                , (android.widget.RatingBar) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[6]
        );
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Set under the lock shared with executeBindings() and hasPendingBindings(), so hasPendingBindings() reports true until executeBindings() clears it.
        synchronized (this) {
            mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Same result as an if with two returns: true exactly while any flag bit is set.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

}
