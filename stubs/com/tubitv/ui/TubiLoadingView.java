// Stand-in for the loading view of the Tubi TV player UI library (com.tubitv.ui), which the
// registry doesn't serve: upcoming_titles_overview places this view and MovieDetailBinding2 holds
// it, and no app code calls a member of it.
package com.tubitv.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A loading indicator: the platform's indeterminate ProgressBar.
 */
public class TubiLoadingView extends ProgressBar {

  public TubiLoadingView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
