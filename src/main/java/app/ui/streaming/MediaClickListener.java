package app.ui.streaming;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.ui.streaming.StreamingetailsActivity;

/**
 * A tap on a channel of the genre grid (MediaAdapter), the carousel (ChannelAdapter) or the home
 * screen's live TV row (FeaturedAdapter) opens StreamingetailsActivity with it under the "movie"
 * key, like the other channel rows. Not player.ads.MediaClickListener.
 */
public final class MediaClickListener implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;
    public final Media media;

    public MediaClickListener(RecyclerView.ViewHolder holder, Media media) {
        this.holder = holder;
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
