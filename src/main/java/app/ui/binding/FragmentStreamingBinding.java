/*
 * Declares fragment_streaming's views as final fields for the fragment and its genre listeners. A
 * subclass locates the views and passes them to the public constructor, which stores each under
 * its name. Nothing else runs here, so the fields are only as correct as the argument order the
 * subclass uses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import me.relex.circleindicator.CircleIndicator2;

/**
 * Views of fragment_streaming as StreamingFragment, GenreSelectedListener and GenresObserver (the
 * genre spinner) read them; the root is reached through getRoot(). The mapper builds
 * HomeBindingImpl for the layout, so one object serves both names.
 */
public abstract class FragmentStreamingBinding extends ViewDataBinding {
  public final LinearLayout emptyView;

  /**
   * Declared second but received as the constructor's last parameter, so a caller must pass it
   * after viewContainer, not after emptyView.
   */
  public final Spinner genreSpinner;

  public final LinearLayout homeContent;

  public final CircleIndicator2 llIndicator;

  public final LinearLayout mediaContainer;

  public final RecyclerView mediaRecycler;

  public final RecyclerView mediaRecyclerMain;

  public final LinearLayout noResults;

  public final TextView selectedGenreTitle;

  public final FrameLayout shimmerFrameLayout;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final RecyclerView topContainer;

  public final FrameLayout viewContainer;

  /**
   * Views are matched by position only; HomeBindingImpl passes them in this order.
   */
  public FragmentStreamingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyView, LinearLayout homeContent, CircleIndicator2 llIndicator,
      LinearLayout mediaContainer, RecyclerView mediaRecycler, RecyclerView mediaRecyclerMain,
      LinearLayout noResults, TextView selectedGenreTitle, FrameLayout shimmerFrameLayout,
      SwipeRefreshLayout swipeRefreshLayout, RecyclerView topContainer, FrameLayout viewContainer,
      Spinner genreSpinner) {
    // localFieldCount is handed to ViewDataBinding unchanged; this class adds no observable
    // tracking.
    super(_bindingComponent, _root, _localFieldCount);
    // No argument is null-checked, so a view the caller failed to find is stored as null and fails
    // only when it is used.
    this.emptyView = emptyView;
    this.homeContent = homeContent;
    this.llIndicator = llIndicator;
    this.mediaContainer = mediaContainer;
    this.mediaRecycler = mediaRecycler;
    this.mediaRecyclerMain = mediaRecyclerMain;
    this.noResults = noResults;
    this.selectedGenreTitle = selectedGenreTitle;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.topContainer = topContainer;
    this.viewContainer = viewContainer;
    // Assigned last to match its place as the final parameter.
    this.genreSpinner = genreSpinner;
  }
}
