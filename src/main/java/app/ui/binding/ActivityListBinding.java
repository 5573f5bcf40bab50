/*
 * Abstract binding that gives a screen typed, final references to its back button, search box,
 * three section layouts, progress bar, two RecyclerViews, scroll view and toolbar. A subclass
 * hands each view to the constructor, which stores it once. Code using the binding then reads
 * these fields instead of looking views up by ID.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Layout binding object with view hierarchy of the layout.
 */
public abstract class ActivityListBinding extends ViewDataBinding {
  public final ImageButton backButton;

  public final FrameLayout searchContainer;

  public final EditText searchInput;

  public final LinearLayout firstSection;

  public final LinearLayout secondSection;

  public final LinearLayout thirdSection;

  public final ProgressBar progressBar;

  public final RecyclerView firstRecyclerView;

  public final RecyclerView secondRecyclerView;

  public final NestedScrollView scrollView;

  public final Toolbar toolbox;

  /**
   * The first three arguments go straight to ViewDataBinding and the rest are views in a fixed
   * order. Several parameters share a type, such as the LinearLayouts and RecyclerViews. A caller
   * that swaps two of them still compiles but puts a view in the wrong field.
   */
  public ActivityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, FrameLayout searchContainer, EditText searchInput,
      LinearLayout firstSection, LinearLayout secondSection, TextView secondSectionTitle,
      LinearLayout thirdSection, ProgressBar progressBar, RecyclerView firstRecyclerView,
      RecyclerView secondRecyclerView, NestedScrollView scrollView, LinearLayout sectionLayout,
      Toolbar toolbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.searchContainer = searchContainer;
    this.searchInput = searchInput;
    this.firstSection = firstSection;
    this.secondSection = secondSection;
    this.thirdSection = thirdSection;
    this.progressBar = progressBar;
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.scrollView = scrollView;
    this.toolbox = toolbox;
  }
}
