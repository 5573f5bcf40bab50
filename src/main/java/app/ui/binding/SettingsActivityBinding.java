/*
 * Holds the settings screen's views as final fields for SettingsActivity and its listener classes,
 * with no binding logic of its own. SettingsBindingImpl finds each view by ID and passes all
 * twenty-eight mapped views plus the root through the one constructor, which stores them
 * unchanged. Callers get a fixed set of fields, while the subclass owns the ID-to-slot mapping and
 * the rebind bookkeeping.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Views of activity_setting as SettingsActivity and the app.settings.listeners classes read them.
 * The mapper builds SettingsBindingImpl for the layout, so one object serves both names.
 */
public abstract class SettingsActivityBinding extends ViewDataBinding {
  /**
   * Fields run alphabetically, matching the constructor's parameters, so a new view needs a field,
   * a parameter at the same place and a matching argument in SettingsBindingImpl.
   */
  public final LinearLayout aboutLayout;

  public final AppBarLayout appBar;

  public final LinearLayout aspectRatioLayout;

  /**
   * Each field ending in Text is a separate view from the field ending in Layout with the same
   * prefix, mapped under its own ID in SettingsBindingImpl.
   */
  public final TextView aspectRatioText;

  public final SwitchCompat autoplaySwitch;

  public final LinearLayout clearCacheLayout;

  public final TextView clearCacheText;

  public final LinearLayout clearMyListLayout;

  public final LinearLayout clearStorageLayout;

  public final LinearLayout contactLayout;

  /**
   * The root view itself: SettingsBindingImpl passes slot 0, the view the binding was built on.
   */
  public final CoordinatorLayout coordinatorLayout;

  public final SwitchCompat extensionsSwitch;

  public final LinearLayout gdprLayout;

  public final LinearLayout loginLayout;

  public final Button logoutButton;

  /**
   * The only list among these fields; this class sets no adapter on it.
   */
  public final RecyclerView plansRecycler;

  public final LinearLayout profileLayout;

  public final SwitchCompat pushNotificationSwitch;

  public final NestedScrollView scrollView;

  public final LinearLayout settingsLayout;

  public final LinearLayout shareLayout;

  public final LinearLayout storageLayout;

  public final TextView storageLocationText;

  public final LinearLayout subtitleBackgroundLayout;

  public final TextView subtitleBackgroundText;

  public final LinearLayout subtitleSizeLayout;

  public final TextView subtitleSizeText;

  public final Toolbar toolbar;

  public final SwitchCompat wifiSwitch;

  /**
   * Views are matched by position only; SettingsBindingImpl passes them in this order.
   */
  public SettingsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout aboutLayout, AppBarLayout appBar, LinearLayout aspectRatioLayout,
      TextView aspectRatioText, SwitchCompat autoplaySwitch,
      LinearLayout clearCacheLayout, TextView clearCacheText, LinearLayout clearMyListLayout,
      LinearLayout clearStorageLayout, LinearLayout contactLayout,
      CoordinatorLayout coordinatorLayout, SwitchCompat extensionsSwitch, LinearLayout gdprLayout,
      LinearLayout loginLayout, Button logoutButton, RecyclerView plansRecycler,
      LinearLayout profileLayout, SwitchCompat pushNotificationSwitch, NestedScrollView scrollView,
      LinearLayout settingsLayout, LinearLayout shareLayout, LinearLayout storageLayout,
      TextView storageLocationText, LinearLayout subtitleBackgroundLayout,
      TextView subtitleBackgroundText, LinearLayout subtitleSizeLayout, TextView subtitleSizeText,
      Toolbar toolbar, SwitchCompat wifiSwitch) {
    // _localFieldCount sizes ViewDataBinding's table of observed fields; SettingsBindingImpl
    // passes 0 because this layout observes nothing. Java requires this call before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument is stored as given, with no null check, so a view that is absent from the
    // layout leaves its field null for the binding's whole life.
    this.aboutLayout = aboutLayout;
    this.appBar = appBar;
    this.aspectRatioLayout = aspectRatioLayout;
    this.aspectRatioText = aspectRatioText;
    this.autoplaySwitch = autoplaySwitch;
    this.clearCacheLayout = clearCacheLayout;
    this.clearCacheText = clearCacheText;
    this.clearMyListLayout = clearMyListLayout;
    this.clearStorageLayout = clearStorageLayout;
    this.contactLayout = contactLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.extensionsSwitch = extensionsSwitch;
    this.gdprLayout = gdprLayout;
    this.loginLayout = loginLayout;
    this.logoutButton = logoutButton;
    this.plansRecycler = plansRecycler;
    this.profileLayout = profileLayout;
    this.pushNotificationSwitch = pushNotificationSwitch;
    this.scrollView = scrollView;
    this.settingsLayout = settingsLayout;
    this.shareLayout = shareLayout;
    this.storageLayout = storageLayout;
    this.storageLocationText = storageLocationText;
    this.subtitleBackgroundLayout = subtitleBackgroundLayout;
    this.subtitleBackgroundText = subtitleBackgroundText;
    this.subtitleSizeLayout = subtitleSizeLayout;
    this.subtitleSizeText = subtitleSizeText;
    this.toolbar = toolbar;
    this.wifiSwitch = wifiSwitch;
  }
}
