package com.prinedor.android.ui.player.cast;

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

/**
 * The full-screen controls of the title playing on the Cast receiver, opened after "play now" in
 * the cast queue popups.
 */
public class ExpandedControlsActivity extends ExpandedControllerActivity {
}
