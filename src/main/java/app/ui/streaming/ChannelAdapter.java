/*
 * Keeps its own copy of the titles in mediaList, which addItems swaps out as a whole before
 * redrawing. Each bind loads the backdrop through Glide, falls back from title to name, and gives
 * the card a new MediaClickListener for the title now at that position.
 */
package app.ui.streaming;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemShowStreamingHomeBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.prinedor.android.R;
import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.data.model.genres.Genre;

import java.util.ArrayList;
import java.util.List;

/**
 * The featured carousel of the live-TV tab: one card (image, title, last genre) per title; a tap
 * opens its details (MediaClickListener).
 */
public class ChannelAdapter extends RecyclerView.Adapter<ChannelAdapter.ChannelViewHolder> {
    public final Activity activity;
    /**
     * addItems copies the titles into this list, so later changes to the caller's list reach the
     * cards only when addItems runs again.
     */
    public final List<Media> mediaList = new ArrayList<>();

    public ChannelAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Replaces the cards with the given titles.
     */
    public void addItems(List<Media> items) {
        // Clearing first makes the call a replacement rather than an append; an empty list leaves
        // no cards.
        mediaList.clear();
        mediaList.addAll(items);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ChannelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemShowStreamingHomeBinding binding = (ItemShowStreamingHomeBinding) DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_show_streaming_home, parent, false);
        return new ChannelViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ChannelViewHolder holder, int position) {
        Media media = mediaList.get(position);
        // Glide follows the activity's lifecycle, keeps both source and resized images on disk
        // (ALL), and shows the background colour until the bitmap fades in.
        Glide.with(activity).asBitmap().load(media.getBackdropPath()).centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL).transition(BitmapTransitionOptions.withCrossFade())
                .placeholder(R.color.app_background).into(holder.binding.image);
        // The name is used whenever the title is null, so titles that carry only a name still get
        // a label.
        holder.binding.title.setText(media.getTitle() != null ? media.getTitle() : media.getName());
        if (media.getGenres() != null) {
            // Each pass overwrites the same text view, so only the last genre stays shown.
            for (Genre genre : media.getGenres()) {
                holder.binding.genre.setText(genre.getName());
            }
        }
        // Holders are recycled, so a new listener on each bind ties the tap to the title now bound
        // here.
        holder.binding.itemLayout.setOnClickListener(new MediaClickListener(holder, media));
    }

    @Override
    public int getItemCount() {
        return mediaList.size();
    }

    public class ChannelViewHolder extends RecyclerView.ViewHolder {
        public final ItemShowStreamingHomeBinding binding;

        public ChannelViewHolder(ItemShowStreamingHomeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
