package app.player.listeners;

import android.content.Intent;
import android.view.View;

import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.data.model.upcoming.Upcoming;
import com.prinedor.android.ui.animes.AnimeDetailsActivity;
import com.prinedor.android.ui.moviedetails.MovieDetailsActivity;
import com.prinedor.android.ui.seriedetails.SerieDetailsActivity;
import com.prinedor.android.ui.upcoming.UpcomingTitlesActivity;

import java.util.Objects;

/**
 * Opens the details screen that matches the media kind.
 * In the upcoming category it opens the upcoming title's screen.
 */
public final class MediaDetailsClickListener implements View.OnClickListener {
    public final GenreAdapter adapter;
    public final Media media;

    @Override
    public final void onClick(View view) {
        Media media = this.media;
        Objects.requireNonNull(adapter);

        Intent intent;
        // An upcoming title opens its overview by its id, as UpcomingAdapter does.
        if (adapter.upcoming) {
            intent = new Intent(adapter.context, UpcomingTitlesActivity.class);
            intent.putExtra("movie", new Upcoming(Integer.parseInt(media.getId())));
            adapter.context.startActivity(intent);
            return;
        }
        // The anime flag is checked before the type, so an anime series opens anime details.
        // Any type but 1 (a movie) is a serie, and a title without a type opens movie details, as
        // DetailsLauncher routes them.
        if (media.getIsAnime() == 1) {
            intent = new Intent(adapter.context, AnimeDetailsActivity.class);
            intent.putExtra("movie", media);
            adapter.context.startActivity(intent);
        } else if (media.getType() != null && media.getType() != 1) {
            intent = new Intent(adapter.context, SerieDetailsActivity.class);
            intent.putExtra("movie", media);
            adapter.context.startActivity(intent);
        } else {
            intent = new Intent(adapter.context, MovieDetailsActivity.class);
            intent.putExtra("movie", media);
            adapter.context.startActivity(intent);
        }
    }

    public MediaDetailsClickListener(GenreAdapter adapter, Media media) {
        this.adapter = adapter;
        this.media = media;
    }
}
