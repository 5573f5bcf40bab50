package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.prinedor.android.R;

/**
 * Binding for item_history, a row of the continue-watching list: poster, title, the resume
 * progress (layout, bar and time left) and the anchors of the Cast queue popups.
 */
public class ItemHistoryBinding extends RootOnlyBinding {

  public final LinearLayout rootLayout;
  public final ImageView image;
  public final TextView title;
  public final LinearLayout resumeLayout;
  public final ProgressBar resumeProgressBar;
  public final TextView timeRemaining;
  /** Anchor of the queue popup of a movie's pick. */
  public final View popupAnchor;
  /** Anchor of the queue popup of an episode's pick. */
  public final View menuAnchor;

  public ItemHistoryBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
    this.rootLayout = (LinearLayout) root;
    this.image = root.findViewById(R.id.image);
    this.title = root.findViewById(R.id.title);
    this.resumeLayout = root.findViewById(R.id.resume_layout);
    this.resumeProgressBar = root.findViewById(R.id.resume_progress_bar);
    this.timeRemaining = root.findViewById(R.id.time_remaining);
    this.popupAnchor = root.findViewById(R.id.popup_anchor);
    this.menuAnchor = root.findViewById(R.id.menu_anchor);
  }
}
