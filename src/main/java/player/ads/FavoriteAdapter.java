package player.ads;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.factory.DataRepository;
import app.player.listeners.DetailsLauncher;
import app.ui.binding.ItemFavBinding;
import app.util.ViewUtils;

import com.prinedor.android.R;
import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.ui.streaming.StreamingetailsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the My List screen (item_fav): the saved titles (movies, series) and then the saved
 * live channels, each with its poster and name. A click looks up the user's resume point of the
 * item (MediaClickListener) and FavoriteCallback then opens the item's details screen (open).
 */
public class FavoriteAdapter extends RecyclerView.Adapter<FavoriteAdapter.Holder> {

    public final Context context;
    public final DataRepository repository;
    public final List<Media> titles = new ArrayList<>();
    public final List<Media> channels = new ArrayList<>();

    public FavoriteAdapter(Context context, DataRepository repository) {
        this.context = context;
        this.repository = repository;
    }

    public void setItems(List<Media> titles, List<Media> channels) {
        this.titles.clear();
        this.titles.addAll(titles);
        this.channels.clear();
        this.channels.addAll(channels);
        notifyDataSetChanged();
    }

    /**
     * Opens the details screen of a row's item under the extra "movie": the channel screen for a
     * channel, else the screen of the title's kind (DetailsLauncher).
     */
    public void open(Media media) {
        if (channels.contains(media)) {
            Intent intent = new Intent(context, StreamingetailsActivity.class);
            intent.putExtra("movie", media);
            context.startActivity(intent);
        } else {
            DetailsLauncher.open(context, media);
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFavBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_fav, parent, false);
        return new Holder(this, binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Media media = position < titles.size() ? titles.get(position) : channels.get(position - titles.size());
        holder.binding.title.setText(media.getTitle() != null ? media.getTitle() : media.getName());
        ViewUtils.loadImage(context, holder.binding.poster, media.getPosterPath());
        holder.binding.rootLayout.setOnClickListener(new MediaClickListener(holder, media));
    }

    @Override
    public int getItemCount() {
        return titles.size() + channels.size();
    }

    /** One row: its views (binding) and the adapter it belongs to (outer). */
    public static class Holder extends RecyclerView.ViewHolder {
        public final FavoriteAdapter outer;
        public final ItemFavBinding binding;

        public Holder(FavoriteAdapter outer, ItemFavBinding binding) {
            super(binding.getRoot());
            this.outer = outer;
            this.binding = binding;
        }
    }
}
