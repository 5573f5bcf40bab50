/*
 * Paged adapter for media posters. The paging library diffs incoming lists with diffCallback. Each
 * bound row loads its poster, plays an entry animation once per new position, and opens the
 * media's details on a tap. Binds share animation state through lastAnimatedPosition and
 * animateItems. The scroll listener added on attach turns the per-position animation off once the
 * user scrolls.
 */
package app.player.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.prinedor.android.R;
import com.prinedor.android.data.local.entity.Media;

import org.jetbrains.annotations.NotNull;

import app.animation.ItemAnimator;
import app.util.ViewUtils;

public class GenreAdapter extends PagedListAdapter<Media, GenreAdapter.GenreViewHolder> {

    /**
     * areContentsTheSame() compares whole objects and areItemsTheSame() compares ids, so one id
     * whose fields change is the same row with new content.
     */
    public static final DiffUtil.ItemCallback<Media> diffCallback = new DiffUtil.ItemCallback<Media>() {

        @Override
        public boolean areContentsTheSame(Media oldProduct, Media newProduct) {
            return oldProduct.equals(newProduct);
        }

        @Override
        public boolean areItemsTheSame(Media oldProduct, Media newProduct) {
            return oldProduct.getId().equals(newProduct.getId());
        }
    };
    public final Context context;

    /**
     * Column count handed to ItemAnimator with each animated row.
     */
    public int spanCount = 0;
    /**
     * Highest position animated so far; it starts at -1 so position 0 counts as new.
     */
    public int lastAnimatedPosition = -1;
    /**
     * Cleared by the first scroll-state change and never set back. After that, rows are animated
     * with -1 in place of their position.
     */
    public boolean animateItems = true;
    /** Set for the upcoming category (BrowseFragment): its titles open UpcomingTitlesActivity. */
    public boolean upcoming;


    public GenreAdapter(Context context, int spanCount) {
        super(diffCallback);
        this.context = context;
        this.spanCount = spanCount;
    }

    @Override
    public void onAttachedToRecyclerView( @NotNull RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                animateItems = false;
            }
        });
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(@NotNull GenreViewHolder holder, final int position) {
        final Media media = getItem(position);
        // getItem returns null for a paged placeholder, and such a row is left unbound until its
        // item loads.
        if (media != null) {
            ViewUtils.loadImage(context, holder.image, media.getPosterPath());
            // Each position is animated only the first time it is bound
            if (position > lastAnimatedPosition) {
                // Example: the first load binds 0, 1 and 2, each animated with its own position,
                // which leaves lastAnimatedPosition at 2. After a scroll, binding 5 animates with
                // -1, and scrolling back to 1 skips the animation.
                ItemAnimator.animate(holder.itemView, animateItems ? position : -1, spanCount);
                lastAnimatedPosition = position;
            }
            holder.rootLayout.setOnClickListener(new MediaDetailsClickListener(this, media));
        }


    }

    @NotNull
    @Override
    public GenreViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_genre, parent, false);
        return new GenreViewHolder(view);
    }

    public class GenreViewHolder extends RecyclerView.ViewHolder{
        public ImageView image;
        public LinearLayout rootLayout;

        public GenreViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.item_movie_image);
            rootLayout = itemView.findViewById(R.id.rootLayout);
        }

    }
}
