/*
 * A click handler on a headline item that opens the movie details screen for one Media. It sends
 * the Media under the "movie" key, using the context of the host's adapter.
 */
package app.player.listeners;

import android.content.Intent;
import android.view.View;

import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.ui.moviedetails.MovieDetailsActivity;

import java.util.Objects;

public final class MovieClickListener implements View.OnClickListener {
    public final HeadlineAdapter.HeadlineAdapterHost holder;
    public final Media media;

    @Override
    public final void onClick(View view) {
        HeadlineAdapter.HeadlineAdapterHost host = this.holder;
        Media media = this.media;
        // A null host fails here with NullPointerException before any intent is created.
        Objects.requireNonNull(host);
        Intent intent = new Intent(host.adapter.context, MovieDetailsActivity.class);
        intent.putExtra("movie", media);
        host.adapter.context.startActivity(intent);
    }

    public MovieClickListener(HeadlineAdapter.HeadlineAdapterHost holder, Media media) {
        this.holder = holder;
        this.media = media;
    }
}
