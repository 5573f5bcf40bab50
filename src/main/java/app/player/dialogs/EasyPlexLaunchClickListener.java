/*
 * Holds what the chooser's in-app button needs to play a stream extracted for a movie. A tap
 * starts the in-app player with that url and closes the chooser.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.view.View;

import com.prinedor.android.data.local.entity.History;
import com.prinedor.android.data.local.entity.Media;

/** The in-app choice for the stream extracted from a movie's YouTube video (StreamLinkFetcher). */
public final class EasyPlexLaunchClickListener implements View.OnClickListener {
    public final StreamLinkFetcher owner;
    public final Media media;
    public final String url;
    public final History history;
    public final Dialog dialog;

    public EasyPlexLaunchClickListener(StreamLinkFetcher owner, Media media, String url, History history, Dialog dialog) {
        this.owner = owner;
        this.media = media;
        this.url = url;
        this.history = history;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The position passed is 0, so the item that startStream builds records video 0, whichever
        // video the url came from.
        MediaListAdapter.ItemViewHolder.playMediaStream(owner.holder.itemViewHolder, media, 0, url, history);
        dialog.hide();
    }
}
