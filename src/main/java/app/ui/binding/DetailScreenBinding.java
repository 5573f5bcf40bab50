/*
 * Builds the detail-screen binding from an inflated view tree. A static table gives each view id a
 * slot, ViewDataBinding.mapBindings walks the tree to fill a 49-slot array, and the private
 * constructor casts each slot into a field of the base class. The constructor then tags the root
 * with this binding, marks it dirty and requests a rebind. A binding pass puts no data into views
 * and only clears the dirty flag; hasPendingBindings reads that flag and invalidateAll sets it
 * again, all under the object's own lock.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.BannerView;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.startapp.sdk.ads.banner.Banner;
import com.prinedor.android.R;

public class DetailScreenBinding extends DetailScreenBaseBinding {

  /**
   * Maps a view id to its slot in the bindings array: slots 1 to 48 are listed here, and slot 0 is
   * read below as the root layout. The table is static, so it is built once and shared by every
   * instance.
   */
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    // Example: R.id.ButtonPlayTrailer is put at 23, so mapBindings stores that button in
    // bindings[23], and the constructor casts that slot to Button and passes it as
    // playTrailerButton. Changing a number here needs the same change to the matching cast.
    viewIdMap.put(R.id.appbar, 1);
    viewIdMap.put(R.id.toolbar, 2);
    viewIdMap.put(R.id.backbutton, 3);
    viewIdMap.put(R.id.serie_name, 4);
    viewIdMap.put(R.id.serieCoordinator, 5);
    viewIdMap.put(R.id.image_movie_poster, 6);
    viewIdMap.put(R.id.scrollView, 7);
    viewIdMap.put(R.id.topResume, 8);
    viewIdMap.put(R.id.resumePlay, 9);
    viewIdMap.put(R.id.resumePlayTitle, 10);
    viewIdMap.put(R.id.timeRemaning, 11);
    viewIdMap.put(R.id.linear_resume_progress_bar, 12);
    viewIdMap.put(R.id.resume_progress_bar, 13);
    viewIdMap.put(R.id.serieTitle, 14);
    viewIdMap.put(R.id.mrelease, 15);
    viewIdMap.put(R.id.rating_bar, 16);
    viewIdMap.put(R.id.view_movie_rating, 17);
    viewIdMap.put(R.id.view_movie_views, 18);
    viewIdMap.put(R.id.mseason, 19);
    viewIdMap.put(R.id.mgenres, 20);
    viewIdMap.put(R.id.serieOverview, 21);
    viewIdMap.put(R.id.RecycleViewTrailerLayout, 22);
    viewIdMap.put(R.id.ButtonPlayTrailer, 23);
    viewIdMap.put(R.id.nativeAdLayout, 24);
    viewIdMap.put(R.id.nativeAdLayout2, 25);
    viewIdMap.put(R.id.native_ad_icon, 26);
    viewIdMap.put(R.id.native_ad_title, 27);
    viewIdMap.put(R.id.native_ad_sponsored_label, 28);
    viewIdMap.put(R.id.ad_choices_container, 29);
    viewIdMap.put(R.id.native_ad_media, 30);
    viewIdMap.put(R.id.native_ad_social_context, 31);
    viewIdMap.put(R.id.native_ad_body, 32);
    viewIdMap.put(R.id.native_ad_call_to_action, 33);
    viewIdMap.put(R.id.fl_adplaceholder, 34);
    viewIdMap.put(R.id.favoriteIcon, 35);
    viewIdMap.put(R.id.report, 36);
    viewIdMap.put(R.id.shareIcon, 37);
    viewIdMap.put(R.id.recycler_view_cast_movie_detail, 38);
    viewIdMap.put(R.id.planets_spinner, 39);
    viewIdMap.put(R.id.recycler_view_episodes, 40);
    viewIdMap.put(R.id.rv_mylike, 41);
    viewIdMap.put(R.id.related_not_found, 42);
    viewIdMap.put(R.id.progress_bar, 43);
    viewIdMap.put(R.id.ad_view_container, 44);
    viewIdMap.put(R.id.banner_container, 45);
    viewIdMap.put(R.id.unity_banner_view_container, 46);
    viewIdMap.put(R.id.startAppBanner, 47);
    viewIdMap.put(R.id.appodealBannerView, 48);
  }

  /**
   * Bits of pending change, of which only bit 0 is used; the constructor replaces the initial -1
   * with 1 before it requests a rebind.
   */
  public long dirtyFlags = -1L;

  public DetailScreenBinding(DataBindingComponent bindingComponent, View root) {
    // The array size 49 is the largest slot in viewIdMap plus one (48 + 1), which leaves room for
    // slot 0; the null means no included layouts are mapped.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 49, null, viewIdMap));
  }

  private DetailScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passing 0 for dataFields means ViewDataBinding tracks no observable local fields. Each cast
    // has to match the type the base constructor expects at that position; a null slot passes
    // through as null.
    super(bindingComponent, root, 0
            , (Button) bindings[23]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[29]
            , (FrameLayout) bindings[44]
            , (AppBarLayout) bindings[1]
            , (BannerView) bindings[48]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[45]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[35]
            , (FrameLayout) bindings[34]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[20]
            , (TextView) bindings[15]
            , (TextView) bindings[19]
            , (TextView) bindings[32]
            , (Button) bindings[33]
            , (MediaView) bindings[26]
            , (NativeAdLayout) bindings[24]
            , (LinearLayout) bindings[25]
            , (MediaView) bindings[30]
            , (TextView) bindings[31]
            , (TextView) bindings[28]
            , (TextView) bindings[27]
            , (SmartMaterialSpinner) bindings[39]
            , (ProgressBar) bindings[43]
            , (RatingBar) bindings[16]
            , (RecyclerView) bindings[38]
            , (RecyclerView) bindings[40]
            , (LinearLayout) bindings[42]
            , (ImageView) bindings[36]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[10]
            , (ProgressBar) bindings[13]
            , (RecyclerView) bindings[41]
            , (NestedScrollView) bindings[7]
            , (CoordinatorLayout) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[21]
            , (TextView) bindings[14]
            , (ImageView) bindings[37]
            , (Banner) bindings[47]
            , (TextView) bindings[11]
            , (Toolbar) bindings[2]
            , (LinearLayout) bindings[8]
            , (RelativeLayout) bindings[46]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
    );
    // rootLayout is the view from slot 0, and it must be non-null because it is dereferenced here
    // to clear its plain tag.
    this.rootLayout.setTag(null);
    // Stores this binding on the inflated root under the dataBinding key, so code that holds only
    // the view can get the binding back.
    root.setTag(com.prinedor.android.R.id.dataBinding, this);

    // Starts dirty with only bit 0 set. executeBindings() clears it and hasPendingBindings() reports it, under the same lock.
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    // Schedules a binding pass through ViewDataBinding, which ends in executeBindings and clears
    // the flag set just above.
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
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
