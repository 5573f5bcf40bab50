/*
 * On a long press, shows a toast about the bound Media item, using the context reached through the
 * list host's outer object.
 */
package app.player.listeners;

import android.content.Context;
import android.view.View;

import app.util.AppHelpers;

import com.prinedor.android.data.local.entity.Media;

public final class MediaHoldListener implements View.OnLongClickListener {
    public final MediaListAdapter.MediaListHost owner;
    public final Media media;

    public MediaHoldListener(MediaListAdapter.MediaListHost owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public final boolean onLongClick(View view) {
        Context context = owner.outer.context;
        AppHelpers.showMediaToast(media, AppHelpers.toBuilder(""), context, 0);
        // Returning false reports the long press as not consumed, so the view's default long-click
        // handling can still run after the toast.
        return false;
    }
}
