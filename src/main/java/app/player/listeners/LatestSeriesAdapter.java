/*
 * A RecyclerView adapter that shows Media items as series cards. The caller sets context and items
 * directly. onCreateViewHolder inflates a data-binding layout into a LatestSeriesViewHolder.
 * onBindViewHolder fills it with the item's badges, title, ratings, poster and genre, and attaches
 * click and long-click listeners that reach the item and, through the holder, this adapter.
 */
package app.player.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.prinedor.android.R;
import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.data.model.genres.Genre;

import app.util.ViewUtils;
import app.ui.binding.MovieGridItemWithReleaseBindingBase;
import app.util.AppHelpers;

import java.util.Iterator;
import java.util.List;

public class LatestSeriesAdapter extends RecyclerView.Adapter {

    /**
     * Passed to the image loader on every bind, so it has to be set before the first bind.
     */
    public Context context;
    /**
     * A null list counts as empty, so the adapter can be attached before data arrives.
     */
    public List<Media> items;


    @Override
    public int getItemCount() {
        if (items != null)
            return items.size();
        else
            return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        LatestSeriesViewHolder latestSeriesViewHolder = (LatestSeriesViewHolder) holder;
        final Media item = items.get(position);

        // Each flag writes both states because a recycled holder keeps the visibility set for its
        // previous item.
        if (item.getPremium() == 1) {
            latestSeriesViewHolder.binding.premiumLayout.setVisibility(View.VISIBLE);
        } else {
            latestSeriesViewHolder.binding.premiumLayout.setVisibility(View.GONE);
        }

        if (item.getIsNew() == 1) {
            latestSeriesViewHolder.binding.movieTitle.setVisibility(View.VISIBLE);
        } else {
            latestSeriesViewHolder.binding.movieTitle.setVisibility(View.GONE);
        }

        latestSeriesViewHolder.binding.releaseText.setText(item.getTitle());
        // New listener objects are attached on each bind so they hold the item now at this
        // position, not one the holder showed before recycling.
        latestSeriesViewHolder.binding.rootLayout.setOnLongClickListener(new SeriesLongClickListener(latestSeriesViewHolder, item));
        latestSeriesViewHolder.binding.rootLayout.setOnClickListener(new SeriesClickListener(latestSeriesViewHolder, item));

        if (item.getIsNew() == 1) {
            latestSeriesViewHolder.binding.movieTitle.setVisibility(View.VISIBLE);
        } else {
            latestSeriesViewHolder.binding.movieTitle.setVisibility(View.GONE);
        }

        AppHelpers.setRatingFromMedia(item, 2f, latestSeriesViewHolder.binding.ratingBar);
        AppHelpers.setMediaRating(item, latestSeriesViewHolder.binding.movieRatingView);

        ViewUtils.loadImage(context, latestSeriesViewHolder.binding.movieImage, item.getPosterPath());

        // Each genre overwrites the text, so the view ends up showing the last genre's name.
        Iterator<Genre> iterator = item.getGenres().iterator();
        while (iterator.hasNext()) {
            Genre genre = iterator.next();
            latestSeriesViewHolder.binding.moviePosition.setText(genre.getName());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself; the cast means the
        // layout's binding must be a MovieGridItemWithReleaseBindingBase.
        MovieGridItemWithReleaseBindingBase movieGridItemWithReleaseBinding = (MovieGridItemWithReleaseBindingBase) DataBindingUtil.inflate(layoutInflater, R.layout.row_item_latest_series, parent, false);
        return new LatestSeriesViewHolder(movieGridItemWithReleaseBinding);
    }

    public class LatestSeriesViewHolder extends RecyclerView.ViewHolder {

        public final MovieGridItemWithReleaseBindingBase binding;
        // outer adapter, reached by the click listeners
        public final LatestSeriesAdapter outer = LatestSeriesAdapter.this;

        public LatestSeriesViewHolder(MovieGridItemWithReleaseBindingBase movieGridItemWithReleaseBinding) {
            super(movieGridItemWithReleaseBinding.getRoot());
            this.binding = movieGridItemWithReleaseBinding;
        }
    }
}
