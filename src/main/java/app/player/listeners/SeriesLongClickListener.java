package app.player.listeners;

import android.view.View;
import android.widget.Toast;

import com.prinedor.android.data.local.entity.Media;

/**
 * A long press on a LatestSeriesAdapter card shows the serie's title as a short toast.
 */
public final class SeriesLongClickListener implements View.OnLongClickListener {
    public final LatestSeriesAdapter.LatestSeriesViewHolder holder;
    public final Media media;

    public SeriesLongClickListener(LatestSeriesAdapter.LatestSeriesViewHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public final boolean onLongClick(View view) {
        Toast.makeText(holder.outer.context, media.getTitle(), Toast.LENGTH_SHORT).show();
        // Like the other long-press listeners, the press stays unconsumed.
        return false;
    }
}
