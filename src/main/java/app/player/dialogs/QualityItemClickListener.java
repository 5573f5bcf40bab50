/*
 * Plays, inside the app, the entry at a fixed index of a resolved list when its view is clicked.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.view.View;

import com.prinedor.android.data.local.entity.History;
import app.data.model.Episode;

import java.util.ArrayList;

public final class QualityItemClickListener implements View.OnClickListener {
  public final Dialog dialog;
  public final Episode streamInfo;
  public final QualityPlayerChooser holder;
  public final History history;
  public final int position;
  public final ArrayList qualities;
  public final int index;

  public QualityItemClickListener(QualityPlayerChooser holder, Episode streamInfo, History history, int position, ArrayList qualities, int index, Dialog dialog) {
    this.holder = holder;
    this.streamInfo = streamInfo;
    this.history = history;
    this.position = position;
    this.qualities = qualities;
    this.index = index;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View it) {
    QualityPlayerChooser holder = this.holder;
    Episode streamInfo = this.streamInfo;
    History history = this.history;
    int position = this.position;
    ArrayList qualities = this.qualities;
    int index = this.index;
    Dialog dialog = this.dialog;
    // The selected entry's b value goes to playResolvedStream with the episode, history and source
    // position captured at construction, so each instance plays one preset choice.
    MediaListAdapter.ItemViewHolder.playResolvedStream(holder.itemHolder.itemViewHolder,streamInfo, history, position, ((c.l.a.d.a) qualities.get(index)).b);
    // hide only makes the dialog invisible; it is not dismissed.
    dialog.hide();
  }
}
