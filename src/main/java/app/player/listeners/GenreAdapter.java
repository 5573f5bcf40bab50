package app.player.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prinedor.android.R;
import com.prinedor.android.data.local.entity.Media;

import org.jetbrains.annotations.NotNull;

import app.animation.ItemAnimator;
import app.helper.ViewUtils;
import e.y.j_2;

/**
 * Grid adapter for Media posters. Each position animates only on its first bind, and animation
 * detail is dropped once the list has scrolled.
 */
public class GenreAdapter extends j_2<Media, GenreAdapter.GenreViewHolder> {

    /**
     * a() compares whole objects and b() compares ids, so one id whose fields change is the same
     * row with new content.
     */
    public static final e.a0.c.g_2.e_2<Media> diffCallback = new e.a0.c.g_2.e_2<Media>() {

        @Override
        public boolean a(Media oldProduct, Media newProduct) {
            return oldProduct.equals(newProduct);
        }

        @Override
        public boolean b(Media oldProduct, Media newProduct) {
            return oldProduct.getId().equals(newProduct.getId());
        }
    };
    public final Context context;

    public int spanCount = 0;
    /**
     * Starts at -1 so that position 0 also counts as new.
     */
    public int lastAnimatedPosition = -1;
    public boolean animateItems = true;


    /**
     * spanCount replaces the default 0 and is passed to every animation.
     */
    public GenreAdapter(Context context, int spanCount) {
        super(diffCallback);
        this.context = context;
        this.spanCount = spanCount;
    }

    @Override
    public void onAttachedToRecyclerView( @NotNull RecyclerView recyclerView) {
        // Any scroll-state change turns animateItems off and nothing turns it back on, so later
        // rows still animate once but receive -1 instead of their position.
        recyclerView.addOnScrollListener(new RecyclerView.t_2() {
            @Override
            public void a(@NotNull RecyclerView recyclerView, int newState) {
                animateItems = false;
            }
        });
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(@NotNull GenreViewHolder holder, final int i) {
        final Media media = (Media) b(i);
        // A null item binds nothing.
        if (media != null) {
            ViewUtils.view(context, holder.image, media.getPosterPath());
            // Each position is animated only the first time it is bound
            if (i > lastAnimatedPosition) {
                ItemAnimator.animate(holder.itemView, animateItems ? i : -1, spanCount);
                lastAnimatedPosition = i;
            }
            holder.rootLayout.setOnClickListener(new MediaDetailsClickListener(this, media));
        }


    }

    @NotNull
    @Override
    public GenreViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_genre, parent, false);
        return new GenreViewHolder(view);
    }

    public class GenreViewHolder extends RecyclerView.c0{
        public ImageView image;
        public LinearLayout rootLayout;

        public GenreViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.item_movie_image);
            rootLayout = itemView.findViewById(R.id.rootLayout);
        }

    }
}
