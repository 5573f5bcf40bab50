/*
 * Shows a paged list of Media as rows, each with an image loaded by Glide, a title and genre text,
 * and gives each row a MediaClickListener. PagedListAdapter uses DIFF_CALLBACK to match rows by id
 * and to rebind a row when equals reports a change. The view holder keeps only the inflated
 * binding, which onBindViewHolder fills for each position.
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

import app.ui.binding.ItemStreamingTwolinesBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.prinedor.android.R;
import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.data.model.genres.Genre;

public class MediaAdapter
    extends PagedListAdapter<Media, MediaAdapter.MediaViewHolder> {


    /**
     * Rows are matched by id and then compared with Media.equals, so a Media with the same id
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

    public MediaAdapter(Context context) {
        super(DIFF_CALLBACK);
        this.context = context;
    }

    @Override
    public MediaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemStreamingTwolinesBinding binding = (ItemStreamingTwolinesBinding) DataBindingUtil.inflate(
            inflater, R.layout.item_streaming_twolines, parent, false);
        return new MediaViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MediaViewHolder holder, int position) {
        Media currentItem = getItem(position);
        // DiskCacheStrategy.ALL caches both the downloaded image and the resized result on disk.
        // The app background colour fills the view while the image loads.
        Glide.with(context)
            .asBitmap()
            .load(currentItem.getImageUrl())
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .transition(BitmapTransitionOptions.withCrossFade())
            .placeholder(R.color.app_background)
            .into(holder.binding.image);

        holder.binding.title.setText(currentItem.getName());

        // Each genre overwrites the same text, so the row ends up showing only the last genre's
        // name.
        for (Genre genres : currentItem.getGenres()) {
            holder.binding.genre.setText(genres.getName());
        }


        // A new listener is made on every bind. It therefore carries the item at the position just
        // bound, not an item from an earlier use of the recycled holder.
        holder.binding.itemLayout.setOnClickListener(new MediaClickListener(holder, currentItem));

    }


    public class MediaViewHolder extends RecyclerView.ViewHolder {
        public final ItemStreamingTwolinesBinding binding;

        public MediaViewHolder(ItemStreamingTwolinesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}
