/*
 * Builds the movie details binding from an inflated item_movie_detail tree. The static VIEW_ID_MAP
 * gives each of 25 view IDs a slot, and mapBindings fills a 26-slot array with the root at 0. The
 * private constructor casts slots 1 to 25 into the superclass fields in order, clears the root's
 * plain tag, stores itself on the root under R.id.dataBinding and marks a rebind as pending. The
 * layout has no variables or observable fields, so the dirty-flag methods only track one pending
 * bit, which executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.prinedor.android.R;

/**
 * Binding that the mapper builds for item_movie_detail, read by the app code as
 * ItemMovieDetailBinding. Slot 0 is the root FrameLayout, slots 1 to 25 the mapped IDs.
 */
public class ItemMovieDetailBindingImpl extends ItemMovieDetailBinding {
  /**
   * Filled once in the static block at class initialization, before any constructor reads it.
   */
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  /**
   * Initialized to -1, then set to 0x1 in the constructor body; 0 means no pass is pending.
   */
  public long mDirtyFlags = -1L;

  static {
    // Each slot number here must equal the index the constructor reads; for example,
    // R.id.button_play is slot 15, and bindings[15] is cast to Button.
    VIEW_ID_MAP.put(R.id.app_bar_layout, 1);
    VIEW_ID_MAP.put(R.id.toolbar, 2);
    VIEW_ID_MAP.put(R.id.toolbar_title, 3);
    VIEW_ID_MAP.put(R.id.scroll_view, 4);
    VIEW_ID_MAP.put(R.id.content_layout, 5);
    VIEW_ID_MAP.put(R.id.image_poster, 6);
    VIEW_ID_MAP.put(R.id.title_layout, 7);
    VIEW_ID_MAP.put(R.id.text_title, 8);
    VIEW_ID_MAP.put(R.id.text_release_year, 9);
    VIEW_ID_MAP.put(R.id.text_genres, 10);
    VIEW_ID_MAP.put(R.id.premium_badge, 11);
    VIEW_ID_MAP.put(R.id.rating_bar, 12);
    VIEW_ID_MAP.put(R.id.text_rating, 13);
    VIEW_ID_MAP.put(R.id.text_views, 14);
    VIEW_ID_MAP.put(R.id.button_play, 15);
    VIEW_ID_MAP.put(R.id.button_trailer, 16);
    VIEW_ID_MAP.put(R.id.button_favorite, 17);
    VIEW_ID_MAP.put(R.id.button_download, 18);
    VIEW_ID_MAP.put(R.id.button_episodes, 19);
    VIEW_ID_MAP.put(R.id.button_share, 20);
    VIEW_ID_MAP.put(R.id.button_report, 21);
    VIEW_ID_MAP.put(R.id.text_overview, 22);
    VIEW_ID_MAP.put(R.id.recycler_view_related, 23);
    VIEW_ID_MAP.put(R.id.unity_banner_container, 24);
    VIEW_ID_MAP.put(R.id.progress_bar, 25);
  }

  /**
   * Adding an ID to VIEW_ID_MAP also means raising the array size of 26 passed to mapBindings, or
   * the new slot index falls outside the array.
   */
  public ItemMovieDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 26 is 25 mapped IDs plus slot 0 for the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, VIEW_ID_MAP));
  }

  /**
   * The root slot is cast to FrameLayout only to clear its tag and is not kept in a field; the 0
   * passed to super is the local field count.
   */
  private ItemMovieDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameters; each index is that view's slot.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[1]
        , (Toolbar) bindings[2]
        , (TextView) bindings[3]
        , (NestedScrollView) bindings[4]
        , (LinearLayout) bindings[5]
        , (ImageView) bindings[6]
        , (LinearLayout) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (RatingBar) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[14]
        , (Button) bindings[15]
        , (Button) bindings[16]
        , (ImageView) bindings[17]
        , (ImageView) bindings[18]
        , (ImageView) bindings[19]
        , (ImageView) bindings[20]
        , (ImageView) bindings[21]
        , (TextView) bindings[22]
        , (RecyclerView) bindings[23]
        , (FrameLayout) bindings[24]
        , (ProgressBar) bindings[25]
        );
    ((FrameLayout) bindings[0]).setTag(null);
    // Lets lookups from the root view find this binding instance.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Bit 0x1 marks the initial pass as pending until executeBindings runs.
      mDirtyFlags = 0x1L;
    }
    // Asks ViewDataBinding to schedule a pass that calls executeBindings.
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no expressions to evaluate, a pass only clears the pending bit.
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // A nonzero value means the bit set by the constructor or invalidateAll has not yet been
      // cleared by executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, because the local field count is 0, so no change is reported.
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This is the same bit the constructor sets, so several calls before a pass still leave a
      // single pending bit.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables, so every ID is rejected with false.
    return false;
  }

}
