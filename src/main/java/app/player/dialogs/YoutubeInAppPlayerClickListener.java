/*
 * Carries one stream choice from a dialog to the list item's player. The constructor stores what
 * to play, and a click hands the stream, episode and watch history to the owner's item view
 * holder, then hides the dialog.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.view.View;

import com.prinedor.android.data.local.entity.History;

import app.data.model.Episode;

/** The in-app choice for the stream extracted from an episode's first (YouTube) source. */
public final class YoutubeInAppPlayerClickListener implements View.OnClickListener {
    /**
     * Only owner.holder.itemViewHolder is read, and only when clicked.
     */
    public final YoutubeStreamLoader owner;
    public final Episode streamInfo;
    public final History history;
    public final String url;
    public final Dialog dialog;

    public YoutubeInAppPlayerClickListener(YoutubeStreamLoader owner, Episode streamInfo, History history, String url, Dialog dialog) {
        this.owner = owner;
        this.streamInfo = streamInfo;
        this.history = history;
        this.url = url;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        MediaListAdapter.ItemViewHolder.playYoutubeStream(owner.holder.itemViewHolder, streamInfo, history, 0, url);
        dialog.hide();
    }
}
