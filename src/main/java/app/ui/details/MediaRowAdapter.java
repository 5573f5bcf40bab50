/*
 * Keeps its own list of titles and shows each one in the item_relateds layout, with the poster, a
 * name and a tap handler. setItems replaces the whole list and redraws every row.
 * onCreateViewHolder inflates the binding, and onBindViewHolder fills it from the item at that
 * position. A tap hands the context and the title to DetailsLauncher.open.
 */
package app.ui.details;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.player.listeners.DetailsLauncher;
import app.ui.binding.MovieNameBinding;
import app.util.ViewUtils;

import com.prinedor.android.R;
import com.prinedor.android.data.local.entity.Media;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of titles on the serie and anime screens (cast, more like this): poster and name
 * (item_relateds); a tap opens the title's details screen.
 */
public class MediaRowAdapter extends RecyclerView.Adapter<MediaRowAdapter.ViewHolder> {
    public final Context context;
    /**
     * The adapter owns this list: setItems copies the caller's references into it, so later
     * changes to the caller's list do not reach the rows until setItems is called again.
     */
    private final List<Media> items = new ArrayList<>();

    public MediaRowAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<Media> media) {
        items.clear();
        // A null list leaves the row empty instead of throwing.
        if (media != null) {
            items.addAll(media);
        }
        // Every row is redrawn on each call, because nothing compares the old list with the new
        // one.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row view itself.
        MovieNameBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_relateds, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Media media = items.get(position);
        ViewUtils.loadImage(context, holder.binding.imageMovie, media.getPosterPath());
        // The title comes first and the name is the fallback, so an entry whose title is null but
        // whose name is set shows that name.
        holder.binding.movieName.setText(media.getTitle() != null ? media.getTitle() : media.getName());
        // A new listener is set on each bind, so a recycled row opens the title now at its
        // position, not the one it showed before.
        holder.binding.rootLayout.setOnClickListener(new OpenClickListener(context, media));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final MovieNameBinding binding;

        public ViewHolder(MovieNameBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** Opens a title's details screen by its kind (DetailsLauncher). */
    public static final class OpenClickListener implements View.OnClickListener {
        public final Context context;
        public final Media media;

        public OpenClickListener(Context context, Media media) {
            this.context = context;
            this.media = media;
        }

        @Override
        public void onClick(View view) {
            DetailsLauncher.open(context, media);
        }
    }
}
