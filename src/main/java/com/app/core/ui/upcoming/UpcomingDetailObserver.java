package com.app.core.ui.upcoming;

import android.view.View;

import androidx.lifecycle.Observer;

import app.util.ViewUtils;

import com.prinedor.android.data.model.genres.Genre;
import com.prinedor.android.data.model.upcoming.Upcoming;
import com.prinedor.android.ui.upcoming.UpcomingTitlesActivity;

/**
 * Fills UpcomingTitlesActivity's overview (upcoming_titles_overview) with the detail of the upcoming
 * title that UpcomingViewModel.upcomingDetail receives: poster, title, release date, genres and
 * plot, under the screen's toolbar. The layout's trailer button belongs to the trailer preview and
 * is hidden here.
 */
public final class UpcomingDetailObserver implements Observer<Upcoming> {
    public final UpcomingTitlesActivity activity;
    /** The title of the "movie" extra, whose id the detail was requested by. */
    public final Upcoming upcoming;

    public UpcomingDetailObserver(UpcomingTitlesActivity activity, Upcoming upcoming) {
        this.activity = activity;
        this.upcoming = upcoming;
    }

    @Override
    public final void onChanged(Upcoming detail) {
        ViewUtils.setToolbar(activity, activity.binding.toolbar);
        ViewUtils.loadLogo(activity, activity.binding.logoImageTop);
        ViewUtils.loadImage(activity, activity.binding.movieImage, detail.getPosterPath());
        activity.binding.movietitle.setText(detail.getTitle());
        activity.binding.mReleaseDate.setText(detail.getReleaseDate());
        // The genre names joined with ", ", as the trailer preview shows them.
        StringBuilder genres = new StringBuilder();
        if (detail.getGenres() != null) {
            for (Genre genre : detail.getGenres()) {
                if (genres.length() > 0) {
                    genres.append(", ");
                }
                genres.append(genre.getName());
            }
        }
        activity.binding.mtv.setText(genres.toString());
        activity.binding.mplot.setText(detail.getOverview());
        activity.binding.playTrailers.setVisibility(View.GONE);
    }
}
