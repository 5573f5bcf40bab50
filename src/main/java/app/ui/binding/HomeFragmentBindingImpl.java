/*
 * Binds the home screen's large layout: one pass over the inflated view tree fills an 82-slot
 * array, with VIEW_ID_MAP placing each listed ID at its slot. The private constructor casts every
 * slot to the type HomeBinding's constructor expects. The binding then tags the root with itself,
 * marks itself dirty and requests a rebind. setVariable accepts nothing and executeBindings() has
 * nothing to apply, so a pass only clears the flag that hasPendingBindings() reads.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.prinedor.android.R;

import me.relex.circleindicator.CircleIndicator2;

public class HomeFragmentBindingImpl extends HomeBinding {
  /**
   * Keys are view resource IDs and values are slots 1 to 81 in the bindings array. Each value
   * appears once, and slot 0 has no entry.
   */
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  /**
   * Dirty bits for pending work. After the field initializer, every read and write of it happens
   * inside synchronized(this). This way the constructor, executeBindings(), hasPendingBindings()
   * and invalidateAll() see each other's updates.
   */
  public long mDirtyFlags = -1L;

  static {
    // Slot 1 is cast to RelativeLayout, so the view with this ID must be a RelativeLayout whatever
    // its name says.
    VIEW_ID_MAP.put(R.id.constraintLayout, 1);
    VIEW_ID_MAP.put(R.id.appbar, 2);
    VIEW_ID_MAP.put(R.id.toolbar, 3);
    VIEW_ID_MAP.put(R.id.logo_image_top, 4);
    // Slot 5 is cast to CoordinatorLayout and slot 6 to SwipeRefreshLayout. A different view type
    // under either ID throws ClassCastException when the binding is built.
    VIEW_ID_MAP.put(R.id.main_content, 5);
    VIEW_ID_MAP.put(R.id.swipe_container, 6);
    // Slot 7 is cast to NestedScrollView, so the view carrying that ID in the layout must be one.
    VIEW_ID_MAP.put(R.id.scrollView, 7);
    VIEW_ID_MAP.put(R.id.rv_featured, 8);
    VIEW_ID_MAP.put(R.id.indicator, 9);
    VIEW_ID_MAP.put(R.id.customBanner, 10);
    VIEW_ID_MAP.put(R.id.linear_pinned, 11);
    VIEW_ID_MAP.put(R.id.linear_pinned_image, 12);
    VIEW_ID_MAP.put(R.id.pinned, 13);
    VIEW_ID_MAP.put(R.id.rv_pinned, 14);
    VIEW_ID_MAP.put(R.id.linear_watch, 15);
    VIEW_ID_MAP.put(R.id.linear_watch_image, 16);
    VIEW_ID_MAP.put(R.id.clearHistory, 17);
    VIEW_ID_MAP.put(R.id.rv_countinue_watching, 18);
    VIEW_ID_MAP.put(R.id.linear_upcoming, 19);
    VIEW_ID_MAP.put(R.id.upcoming_pinned_image, 20);
    VIEW_ID_MAP.put(R.id.rv_upcoming, 21);
    VIEW_ID_MAP.put(R.id.linear_download, 22);
    VIEW_ID_MAP.put(R.id.download_pinned_image, 23);
    VIEW_ID_MAP.put(R.id.downloads, 24);
    VIEW_ID_MAP.put(R.id.rv_download, 25);
    VIEW_ID_MAP.put(R.id.linear_latest_channels, 26);
    VIEW_ID_MAP.put(R.id.linear_latest_channels_image, 27);
    VIEW_ID_MAP.put(R.id.sreaming_all, 28);
    VIEW_ID_MAP.put(R.id.rv_latest_streaming, 29);
    VIEW_ID_MAP.put(R.id.top20_all, 30);
    VIEW_ID_MAP.put(R.id.rv_tv_movies, 31);
    VIEW_ID_MAP.put(R.id.new_releases_all, 32);
    VIEW_ID_MAP.put(R.id.rv_latest, 33);
    VIEW_ID_MAP.put(R.id.linear_episodes_channels, 34);
    VIEW_ID_MAP.put(R.id.linear_latest_episodes_image, 35);
    VIEW_ID_MAP.put(R.id.episodes_all, 36);
    VIEW_ID_MAP.put(R.id.rv_episodes_latest, 37);
    VIEW_ID_MAP.put(R.id.linear_episodes_animes, 38);
    VIEW_ID_MAP.put(R.id.linear_latest_episodes_image__animes, 39);
    VIEW_ID_MAP.put(R.id.animes_episodes_all, 40);
    VIEW_ID_MAP.put(R.id.rv_episodes_latest_animes, 41);
    VIEW_ID_MAP.put(R.id.recommended_all, 42);
    VIEW_ID_MAP.put(R.id.rv_recommended, 43);
    VIEW_ID_MAP.put(R.id.trending_all, 44);
    VIEW_ID_MAP.put(R.id.rv_trending, 45);
    VIEW_ID_MAP.put(R.id.choosed_all, 46);
    VIEW_ID_MAP.put(R.id.choosed, 47);
    VIEW_ID_MAP.put(R.id.image_ads, 48);
    VIEW_ID_MAP.put(R.id.view_ad_text, 49);
    // Slots 50 to 59 form the native ad block. Slot 50 is a FrameLayout, 51 a NativeAdLayout, and
    // 52 and 56 are MediaView. Slots 53, 54, 57 and 58 are TextView, 55 is a LinearLayout and 59
    // is a Button. Each view must match its cast.
    VIEW_ID_MAP.put(R.id.fl_adplaceholder, 50);
    VIEW_ID_MAP.put(R.id.nativeAdLayout, 51);
    VIEW_ID_MAP.put(R.id.native_ad_icon, 52);
    VIEW_ID_MAP.put(R.id.native_ad_title, 53);
    VIEW_ID_MAP.put(R.id.native_ad_sponsored_label, 54);
    VIEW_ID_MAP.put(R.id.ad_choices_container, 55);
    VIEW_ID_MAP.put(R.id.native_ad_media, 56);
    VIEW_ID_MAP.put(R.id.native_ad_social_context, 57);
    VIEW_ID_MAP.put(R.id.native_ad_body, 58);
    VIEW_ID_MAP.put(R.id.native_ad_call_to_action, 59);
    VIEW_ID_MAP.put(R.id.popular_series_all, 60);
    VIEW_ID_MAP.put(R.id.rv_series_popular, 61);
    VIEW_ID_MAP.put(R.id.latest_series_all, 62);
    VIEW_ID_MAP.put(R.id.rv_series_recents, 63);
    VIEW_ID_MAP.put(R.id.this_week_all, 64);
    VIEW_ID_MAP.put(R.id.rv_newthisweek, 65);
    // Slot 66 is cast to LinearLayout, while slot 68 next to it is the RecyclerView. The view with
    // this ID must be a LinearLayout.
    VIEW_ID_MAP.put(R.id.rv_animes_linear, 66);
    VIEW_ID_MAP.put(R.id.animes_all, 67);
    VIEW_ID_MAP.put(R.id.rv_animes, 68);
    VIEW_ID_MAP.put(R.id.most_popular_all, 69);
    VIEW_ID_MAP.put(R.id.rv_popular, 70);
    // Slots 71, 73 and 78 (bottom_sheet, view_mantenance_mode, view_plans) are all cast to
    // FrameLayout. Slot 72 is a ProgressBar.
    VIEW_ID_MAP.put(R.id.bottom_sheet, 71);
    VIEW_ID_MAP.put(R.id.progress_bar, 72);
    VIEW_ID_MAP.put(R.id.view_mantenance_mode, 73);
    VIEW_ID_MAP.put(R.id.movie_image, 74);
    VIEW_ID_MAP.put(R.id.mantenance_mode_message, 75);
    VIEW_ID_MAP.put(R.id.restartApp, 76);
    VIEW_ID_MAP.put(R.id.close_status, 77);
    VIEW_ID_MAP.put(R.id.view_plans, 78);
    VIEW_ID_MAP.put(R.id.recycler_view_plans, 79);
    VIEW_ID_MAP.put(R.id.close_plans, 80);
    // Slot 81, cast to NavigationView, is the highest slot, which is why mapBindings is asked for
    // 82 entries.
    VIEW_ID_MAP.put(R.id.nav_view, 81);
  }

  public HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 82 is slots 1 to 81 plus slot 0. A new entry at slot 82 would need this raised to 83.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 82, null, VIEW_ID_MAP));
  }

  private HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Arguments follow HomeBinding's constructor parameter order, not slot order, and each slot
      // 0 to 81 is passed exactly once. Most targets are ImageView or RecyclerView. Swapping two
      // indices of the same type compiles and runs but wires the wrong view into a field, so check
      // both the ID and the type when editing.
      super(bindingComponent, root, 0
            , (LinearLayout) bindings[55]
            , (ImageView) bindings[67]
            , (ImageView) bindings[40]
            , (AppBarLayout) bindings[2]
            , (FrameLayout) bindings[71]
            , (RecyclerView) bindings[47]
            , (ImageView) bindings[46]
            , (ImageView) bindings[17]
            , (ImageView) bindings[80]
            , (ImageView) bindings[77]
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[10]
            , (ImageView) bindings[23]
            , (TextView) bindings[24]
            , (DrawerLayout) bindings[0]
            , (ImageView) bindings[36]
            , (FrameLayout) bindings[50]
            , (ImageView) bindings[48]
            , (CircleIndicator2) bindings[9]
            , (ImageView) bindings[62]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[38]
            , (LinearLayout) bindings[34]
            , (LinearLayout) bindings[26]
            , (ImageView) bindings[27]
            , (ImageView) bindings[35]
            , (ImageView) bindings[39]
            , (LinearLayout) bindings[11]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[15]
            , (ImageView) bindings[16]
            , (ImageView) bindings[4]
            , (CoordinatorLayout) bindings[5]
            , (TextView) bindings[75]
            , (ImageView) bindings[69]
            , (ImageView) bindings[74]
            , (TextView) bindings[58]
            , (Button) bindings[59]
            , (MediaView) bindings[52]
            , (NativeAdLayout) bindings[51]
            , (MediaView) bindings[56]
            , (TextView) bindings[57]
            , (TextView) bindings[54]
            , (TextView) bindings[53]
            , (NavigationView) bindings[81]
            , (ImageView) bindings[32]
            , (TextView) bindings[13]
            , (ImageView) bindings[60]
            , (ProgressBar) bindings[72]
            , (ImageView) bindings[42]
            , (RecyclerView) bindings[79]
            , (Button) bindings[76]
            , (RecyclerView) bindings[68]
            , (LinearLayout) bindings[66]
            , (RecyclerView) bindings[18]
            , (RecyclerView) bindings[25]
            , (RecyclerView) bindings[37]
            , (RecyclerView) bindings[41]
            , (RecyclerView) bindings[8]
            , (RecyclerView) bindings[33]
            , (RecyclerView) bindings[29]
            , (RecyclerView) bindings[65]
            , (RecyclerView) bindings[14]
            , (RecyclerView) bindings[70]
            , (RecyclerView) bindings[43]
            , (RecyclerView) bindings[61]
            , (RecyclerView) bindings[63]
            , (RecyclerView) bindings[45]
            , (RecyclerView) bindings[31]
            , (RecyclerView) bindings[21]
            , (NestedScrollView) bindings[7]
            , (ImageView) bindings[28]
            , (SwipeRefreshLayout) bindings[6]
            , (ImageView) bindings[64]
            , (Toolbar) bindings[3]
            , (ImageView) bindings[30]
            , (ImageView) bindings[44]
            , (ImageView) bindings[20]
            , (TextView) bindings[49]
            , (FrameLayout) bindings[73]
            , (FrameLayout) bindings[78]
            );
    // Slot 0, which VIEW_ID_MAP never fills, is cast to DrawerLayout above. This line clears the
    // plain tag on the drawerLayout view before the keyed tag is set on root.
    this.drawerLayout.setTag(null);
    // root is the constructor's View parameter. Storing this binding under R.id.dataBinding lets
    // it be fetched back from that view.
    root.setTag(R.id.dataBinding, this);
    // Written under the same lock that executeBindings() and hasPendingBindings() use, so another thread calling hasPendingBindings() sees 1 until
    // executeBindings() clears it.
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules the pending pass that ends in executeBindings(), which clears the flag just set.
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    // With no bound expressions, a pass has nothing to apply. Clearing to 0 is its whole effect,
    // and it makes hasPendingBindings() return false.
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  /**
   * True while any flag bit is set: -1 before the constructor body runs, 1 after it, and 0 once
   * executeBindings() has run.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The superclass was given a local field count of 0, so nothing is observed and no change ever
    // needs a rebind.
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Rejects every variable ID by returning false, because the binding holds no variables to set.
    return false;
  }

}
