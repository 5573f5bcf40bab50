/*
 * Shows paged search results. When a new PagedList is submitted, the PagedListAdapter base class
 * compares it with the old one using DIFF and rebinds only the rows that changed. Each row loads
 * the poster URL and shows the title, or the name when there is no title. A click hands the Media
 * to player.adHandler.showAdThenOpen.
 */
package app.player.activity;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.prinedor.android.R;
import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.ui.player.activities.EasyPlexMainPlayer;

import app.ui.binding.RowPlayerMoviesListBinding;
import app.util.ViewUtils;

/**
 * The titles found by the player's search (the player screen's searchAdapter), poster and name; a
 * click goes through the player's ad handler to the title's details screen.
 */
public class SearchResultsAdapter extends PagedListAdapter<Media, SearchResultsAdapter.ResultHolder> {
    public final EasyPlexMainPlayer player;

    public SearchResultsAdapter(EasyPlexMainPlayer player) {
        // DIFF is given to the base class so it can compute row changes when a new paged list
        // arrives.
        super(DIFF);
        this.player = player;
    }

    @NonNull
    @Override
    public ResultHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowPlayerMoviesListBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.row_player_movies_list, parent, false);
        return new ResultHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ResultHolder holder, int position) {
        // getItem returns null for a placeholder row whose page has not loaded yet.
        Media media = getItem(position);
        // For a null item nothing is set, so a recycled row keeps its earlier image, text and
        // click listener until the loaded item is bound.
        if (media != null) {
            ViewUtils.loadImage(player, holder.binding.movieImage, media.getPosterUrl());
            // When both title and name are null, the text is set to null and the row shows empty.
            holder.binding.movieTitle.setText(media.getTitle() != null ? media.getTitle() : media.getName());
            // The lambda captures this bind's Media, so a recycled row opens the item it is
            // currently bound to.
            holder.itemView.setOnClickListener(view -> player.adHandler.showAdThenOpen(media));
        }
    }

    /** A row of the results. */
    public static class ResultHolder extends RecyclerView.ViewHolder {
        public final RowPlayerMoviesListBinding binding;

        ResultHolder(RowPlayerMoviesListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * areItemsTheSame calls equals on getId, so every id must be non-null. A matching id marks the
     * same row, and areContentsTheSame then uses Media.equals to decide whether that row needs
     * rebinding.
     */
    static final DiffUtil.ItemCallback<Media> DIFF = new DiffUtil.ItemCallback<Media>() {
        @Override
        public boolean areItemsTheSame(@NonNull Media oldItem, @NonNull Media newItem) {
            return oldItem.getId().equals(newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull Media oldItem, @NonNull Media newItem) {
            return oldItem.equals(newItem);
        }
    };
}
