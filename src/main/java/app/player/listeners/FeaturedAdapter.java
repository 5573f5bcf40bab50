package app.player.listeners;

import androidx.annotation.NonNull;

import app.ui.streaming.MediaClickListener;

/**
 * The home screen's live TV row (HomeFragment): posters of the channels its observer hands it. A
 * tap opens the channel's details (MediaClickListener).
 */
public class FeaturedAdapter extends PosterRowAdapter {

    @Override
    public void onBindViewHolder(@NonNull PosterViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.itemView.setOnClickListener(new MediaClickListener(holder, items.get(position)));
    }
}
