/*
 * Keeps the header image, tab layout, toolbar and ViewPager2 of a tabbed screen as public final
 * fields, set once in the constructor from views a subclass supplies.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class MainTabsBaseBinding extends ViewDataBinding {

  public final ImageView headerImage;
  public final TabLayout tabLayout;
  public final Toolbar appToolbar;
  /**
   * Nothing here links tabLayout to pager; the caller must connect them, for example with
   * TabLayoutMediator, for tabs and pages to stay in step.
   */
  public final ViewPager2 pager;

  public MainTabsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView headerImage, TabLayout tabLayout, Toolbar appToolbar,
      ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerImage = headerImage;
    this.tabLayout = tabLayout;
    this.appToolbar = appToolbar;
    this.pager = pager;
  }
}
