package com.prinedor.android.ui.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The player view of activity_easyplex_player (id tubitv_player), held by the player binding as
 * playerView. For now it is a plain FrameLayout: the bindings call no member of it.
 */
public class EasyPlexPlayerView extends FrameLayout {

  public EasyPlexPlayerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
