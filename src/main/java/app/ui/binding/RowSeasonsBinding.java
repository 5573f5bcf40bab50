package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinedor.android.R;

/**
 * Binding for row_seasons, an episode row of the details screens (DetailsAdapter): the episode's
 * picture, title and number, and its resume progress with the time left (the resume observers set
 * progressBar and remainingText). The whole row (rootLayout) plays the episode; download saves it.
 */
public class RowSeasonsBinding extends UnboundBinding {

  /** Slots 1 to 6; slot 0 is the root, the row itself. */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.epcover, 1);
    viewIdMap.put(R.id.eptitle, 2);
    viewIdMap.put(R.id.epoverview, 3);
    viewIdMap.put(R.id.resume_progress_bar, 4);
    viewIdMap.put(R.id.timeRemaning, 5);
    viewIdMap.put(R.id.download_episode, 6);
  }

  public final LinearLayout rootLayout;
  public final ImageView image;
  public final TextView title;
  public final TextView number;
  public final ProgressBar progressBar;
  public final TextView remainingText;
  public final ImageView download;

  public RowSeasonsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
  }

  private RowSeasonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    rootLayout = (LinearLayout) bindings[0];
    image = (ImageView) bindings[1];
    title = (TextView) bindings[2];
    number = (TextView) bindings[3];
    progressBar = (ProgressBar) bindings[4];
    remainingText = (TextView) bindings[5];
    download = (ImageView) bindings[6];
    rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
