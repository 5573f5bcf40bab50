/*
 * Lists a fixed set of categories as buttons. onCreateViewHolder inflates one button layout per
 * row, and onBindViewHolder labels it from LABELS. It also wires a CategoryClickListener with the
 * key and label at that same position, and the SearchFragment then opens the chosen screen.
 */
package app.ui.search;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ButtonBinding;

import com.prinedor.android.R;

/**
 * The search tab's categories, one button each (row_item_category): the genre filter, then the
 * paged lists of MediaListViewModel by the backend names that BrowseFragment takes.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    /** The key of the genre filter (GenresFragment); every other key names a paged list. */
    public static final String GENRES = "genres";

    /**
     * KEYS and LABELS are parallel arrays read by the same position: index 4 gives "upcoming" and
     * R.string.label_upcoming. They must keep the same length and order, or rows get wrong labels
     * or binding throws ArrayIndexOutOfBoundsException. Each key except GENRES must also be a case
     * in BrowseFragment.list.
     */
    public static final String[] KEYS = {GENRES, "popular", "top_rated", "trending", "upcoming", "latest",
            "now_playing", "kids", "anime", "documentary", "comedy", "drama", "thriller", "horror", "action", "romance"};

    public static final int[] LABELS = {R.string.label_genres, R.string.label_popular, R.string.label_top_rated,
            R.string.label_trending, R.string.label_upcoming, R.string.label_latest, R.string.label_now_playing,
            R.string.label_kids, R.string.label_anime, R.string.label_documentary, R.string.label_comedy,
            R.string.label_drama, R.string.label_thriller, R.string.label_horror, R.string.label_action,
            R.string.label_romance};

    /**
     * Passed to every click listener, which calls its open method.
     */
    public final SearchFragment fragment;

    public CategoryAdapter(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    public static class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final ButtonBinding binding;

        public CategoryViewHolder(ButtonBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ButtonBinding binding = (ButtonBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_item_category, parent, false);
        return new CategoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        holder.binding.actionButton.setText(LABELS[position]);
        // A new listener is set on each bind, since a recycled holder may come back at another
        // position with another key.
        holder.binding.actionButton.setOnClickListener(new CategoryClickListener(fragment, KEYS[position], LABELS[position]));
    }

    @Override
    public int getItemCount() {
        // KEYS drives the row count, so LABELS needs at least as many entries.
        return KEYS.length;
    }
}
