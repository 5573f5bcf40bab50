package app.player.listeners;

import android.content.Intent;
import android.view.View;

import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.ui.seriedetails.SerieDetailsActivity;

/**
 * A tap on a LatestSeriesAdapter card opens SerieDetailsActivity with its serie under the "movie"
 * key. Not app.ui.streaming.SeriesClickListener, which opens a live channel.
 */
public final class SeriesClickListener implements View.OnClickListener {
    public final LatestSeriesAdapter.LatestSeriesViewHolder holder;
    public final Media media;

    public SeriesClickListener(LatestSeriesAdapter.LatestSeriesViewHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(holder.outer.context, SerieDetailsActivity.class);
        intent.putExtra("movie", media);
        holder.outer.context.startActivity(intent);
    }
}
