/*
 * Shows a paged list of Media as home-screen cards, each with an image loaded by Glide, a title
 * and genre text, and gives each card a StreamClickListener. PagedListAdapter uses DIFF_CALLBACK
 * to match cards by id and to rebind a card when equals reports a change. Each view holder keeps
 * its binding and the adapter that created it.
 */
package app.ui.streaming;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemShowStreamingHomeBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.prinedor.android.R;
import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.data.model.genres.Genre;

public class StreamAdapter
    extends PagedListAdapter<Media, StreamAdapter.StreamViewHolder> {


    /**
     * Cards are matched by id and then compared with Media.equals, so a Media with the same id
     * whose equals result differs is rebound in place rather than removed and inserted.
     */
    public static final DiffUtil.ItemCallback<Media> DIFF_CALLBACK = new DiffUtil.ItemCallback<Media>() {
        @Override
        public boolean areItemsTheSame(@NonNull Media oldItem, @NonNull Media newItem) {
            return oldItem.getId().equals(newItem.getId());
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(@NonNull Media oldItem, @NonNull Media newItem) {
            return oldItem.equals(newItem);
        }

    };

    public final Context context;

    public StreamAdapter(Context context) {
        super(DIFF_CALLBACK);
        this.context = context;
    }

    @Override
    public StreamViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemShowStreamingHomeBinding binding = (ItemShowStreamingHomeBinding) DataBindingUtil.inflate(
            inflater, R.layout.item_show_streaming_home, parent, false);
        return new StreamViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull StreamViewHolder holder, int position) {
        Media currentItem = getItem(position);
        // DiskCacheStrategy.ALL keeps both the downloaded image and the resized result on disk.
        // The app background colour shows until the image arrives.
        Glide.with(context)
            .asBitmap()
            .load(currentItem.getImageUrl())
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .transition(BitmapTransitionOptions.withCrossFade())
            .placeholder(R.color.app_background)
            .into(holder.binding.image);

        holder.binding.title.setText(currentItem.getName());

        // Each genre overwrites the same text, so the card ends up showing only the last genre's
        // name.
        for (Genre genres : currentItem.getGenres()) {
            holder.binding.genre.setText(genres.getName());
        }


        // A new listener is made on every bind, so it holds the item at the position just bound,
        // not one the recycled holder showed before.
        holder.binding.itemLayout.setOnClickListener(new StreamClickListener(holder, currentItem));

    }


    /**
     * As an inner class, each holder is tied to the StreamAdapter instance that created it.
     */
    public class StreamViewHolder extends RecyclerView.ViewHolder {
        public final ItemShowStreamingHomeBinding binding;
        // outer adapter, reached by StreamClickListener
        public final StreamAdapter adapter = StreamAdapter.this;

        public StreamViewHolder(ItemShowStreamingHomeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}
