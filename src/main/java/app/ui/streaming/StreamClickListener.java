package app.ui.streaming;

import android.content.Intent;
import android.view.View;

import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.ui.streaming.StreamingetailsActivity;

/**
 * A tap on a StreamAdapter row opens StreamingetailsActivity with its channel under the "movie"
 * key, like the other channel rows (MovieClickListener, SeriesClickListener). Not
 * player.ads.StreamClickListener, which plays a stream in the player.
 */
public final class StreamClickListener implements View.OnClickListener {
    public final StreamAdapter.StreamViewHolder holder;
    public final Media media;

    public StreamClickListener(StreamAdapter.StreamViewHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(holder.adapter.context, StreamingetailsActivity.class);
        intent.putExtra("movie", media);
        holder.adapter.context.startActivity(intent);
    }
}
