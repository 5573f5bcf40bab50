/*
 * Binds related movies into item_relateds rows. Each row loads the Media's poster through
 * ViewUtils, shows its title, and gets a RelatedMovieClickListener that starts a new
 * MovieDetailsActivity for that Media. Rows are read from the public mediaList field on every
 * bind. Setting that field does not notify the adapter, so the rows change only when the owner
 * also calls one of the notify methods.
 */
package app.moviedetails.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.base.core.ui.config.AppConfig;
import app.ui.binding.MovieNameBinding;
import app.util.ViewUtils;

import com.prinedor.android.R;
import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.ui.moviedetails.MovieDetailsActivity;

import java.util.List;

/**
 * The movie screen's row of related movies (item_relateds): poster and title; a tap opens that
 * movie's details. RelatedMoviesObserver sets mediaList.
 */
public class RelatedMoviesAdapter extends RecyclerView.Adapter<RelatedMoviesAdapter.RelatedViewHolder> {
    public final MovieDetailsActivity activity;
    /**
     * Stays null until assigned from outside.
     */
    public List<Media> mediaList;

    /** The settings are passed by the observer; the rows read none of them. */
    public RelatedMoviesAdapter(AppConfig settingsManager, MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder, which indexes mediaList without a
        // null check, is not reached before the list is set.
        return mediaList != null ? mediaList.size() : 0;
    }

    @Override
    public RelatedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MovieNameBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_relateds, parent, false);
        return new RelatedViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RelatedViewHolder holder, int position) {
        Media media = mediaList.get(position);
        ViewUtils.loadImage(activity, holder.binding.imageMovie, media.getPosterPath());
        holder.binding.movieName.setText(media.getTitle());
        // Holders are recycled, so each bind installs a fresh listener for this row's Media and
        // replaces the one left from an earlier item.
        holder.binding.rootLayout.setOnClickListener(new RelatedMovieClickListener(activity, media));
    }

    public static class RelatedViewHolder extends RecyclerView.ViewHolder {
        public final MovieNameBinding binding;

        public RelatedViewHolder(MovieNameBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
