/*
 * Abstract binding for the main screen that keeps final, typed references to its ad and banner
 * containers, an Appodeal BannerView, the fragment container and the bottom navigation.
 * ActivityMainBindingImpl builds it from the views it finds in the inflated layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.appodeal.ads.BannerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  public final FrameLayout adViewContainer;

  public final BannerView appodealBannerView;

  public final LinearLayout bannerContainer;

  public final FrameLayout fragmentContainer;

  public final BottomNavigationView navigation;

  public final RelativeLayout unityBannerViewContainer;

  /**
   * ActivityMainBindingImpl passes these views from its bindings array in exactly this parameter
   * order. A reorder here must be matched by the casts in that constructor.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adViewContainer, AppBarLayout appBarLayout, BannerView appodealBannerView,
      LinearLayout bannerContainer, FrameLayout fragmentContainer, BottomNavigationView navigation,
      RelativeLayout unityBannerViewContainer, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewContainer = adViewContainer;
    this.appodealBannerView = appodealBannerView;
    this.bannerContainer = bannerContainer;
    this.fragmentContainer = fragmentContainer;
    this.navigation = navigation;
    this.unityBannerViewContainer = unityBannerViewContainer;
  }
}
