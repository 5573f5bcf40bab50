package app.ui.streaming;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.ui.streaming.StreamingetailsActivity;

/**
 * A tap on a channel of the genre grid (MediaAdapter) opens StreamingetailsActivity with it under
 * the "movie" key, like the other channel rows. Not player.ads.MediaClickListener.
 */
public final class MediaClickListener implements View.OnClickListener {
    public final MediaAdapter.MediaViewHolder holder;
    public final Media media;

    public MediaClickListener(MediaAdapter.MediaViewHolder mediaViewHolder, Media media) {
        this.holder = mediaViewHolder;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        Context context = holder.itemView.getContext();
        Intent intent = new Intent(context, StreamingetailsActivity.class);
        intent.putExtra("movie", media);
        context.startActivity(intent);
    }
}
