package app.player.listeners;

import android.view.View;

import com.prinedor.android.data.local.entity.Media;

/**
 * A tap on a MediaListAdapter row opens the details screen of its title, chosen by the title's
 * kind (DetailsLauncher).
 */
public final class RowItemClickListener implements View.OnClickListener {
    public final MediaListAdapter.MediaViewHolder holder;
    public final Media media;

    public RowItemClickListener(MediaListAdapter.MediaViewHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        DetailsLauncher.open(holder.outer.context, media);
    }
}
