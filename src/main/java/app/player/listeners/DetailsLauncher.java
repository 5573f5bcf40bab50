package app.player.listeners;

import android.content.Context;
import android.content.Intent;

import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.ui.animes.AnimeDetailsActivity;
import com.prinedor.android.ui.moviedetails.MovieDetailsActivity;
import com.prinedor.android.ui.seriedetails.SerieDetailsActivity;

/**
 * Opens the details screen of a title by its kind, for the rows that hold titles of every kind
 * (RowItemClickListener, MediaClickListener), by the numeric type that MediaListAdapter reads. The
 * title goes under the extra "movie", the key every details screen reads.
 */
public final class DetailsLauncher {

    private DetailsLauncher() {
    }

    /**
     * The anime flag is checked before the type, so an anime serie opens anime details; a title of
     * type 1 (a movie, the type that rows show by its title) opens movie details, any other type
     * serie details; a title without a type opens movie details.
     */
    public static void open(Context context, Media media) {
        Intent intent;
        if (media.getIsAnime() == 1) {
            intent = new Intent(context, AnimeDetailsActivity.class);
        } else if (media.getType() != null && media.getType() != 1) {
            intent = new Intent(context, SerieDetailsActivity.class);
        } else {
            intent = new Intent(context, MovieDetailsActivity.class);
        }
        intent.putExtra("movie", media);
        context.startActivity(intent);
    }
}
