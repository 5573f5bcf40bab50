package app.player.listeners;

import android.view.View;

import com.prinedor.android.data.local.entity.Media;

/**
 * A tap on a MediaGridAdapter poster opens the details screen of its title, chosen by the title's
 * kind (DetailsLauncher). Not player.ads.MediaClickListener, which fetches a resume point.
 */
public class MediaClickListener implements View.OnClickListener {
    public final MediaGridAdapter.MediaGridViewHolder owner;
    public final Media media;

    public MediaClickListener(MediaGridAdapter.MediaGridViewHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        DetailsLauncher.open(owner.outer.context, media);
    }
}
