/*
 * Starts the player for one item of a media entry when clicked, then hides the chooser dialog it
 * belongs to. The callback's activity, media, item index and title are fixed at construction.
 */
package app.moviedetails.listeners;

import android.app.Dialog;
import android.view.View;

import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.ui.moviedetails.MovieDetailsActivity;

public final class StartPlaybackListener implements View.OnClickListener {
    public final Media media;
    public final MovieDetailsActivity.PlayerCallback holder;
    public final Dialog dialog;
    public final int index;
    public final String title;

    @Override
    public final void onClick(View view) {
        MovieDetailsActivity.PlayerCallback callback = this.holder;
        Media media = this.media;
        int position = this.index;
        String title = this.title;
        Dialog dialog = this.dialog;
        // The player is launched before the dialog is hidden; hide() keeps the dialog so it can be
        // shown again, unlike dismiss().
        MovieDetailsActivity.launchPlayer(callback.activity, media, position, title);
        dialog.hide();
    }

    public StartPlaybackListener(MovieDetailsActivity.PlayerCallback callback, Media media, int position, String title, Dialog dialog) {
        this.holder = callback;
        this.media = media;
        this.index = position;
        this.title = title;
        this.dialog = dialog;
    }
}
