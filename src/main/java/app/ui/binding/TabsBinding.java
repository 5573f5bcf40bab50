/*
 * Binds a tabbed screen layout and exposes its logo image and ViewPager2 pager as final fields.
 * The app bar, tab strip and toolbar arrive as constructor arguments around them, so the argument
 * order must match the caller.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class TabsBinding extends ViewDataBinding {
  public final ImageView logoImage;

  public final ViewPager2 viewPager;

  public TabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout menuLayout, ImageView logoImage, TabLayout tabLayout, Toolbar headerLayout,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.viewPager = viewPager;
  }
}
