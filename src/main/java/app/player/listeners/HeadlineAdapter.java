package app.player.listeners;

import com.prinedor.android.data.local.entity.Media;

import org.jetbrains.annotations.NotNull;

/**
 * The home screen's headline row (rv_episodes_latest): posters of the media its observer hands
 * it, the latest episodes, which a tap plays through presenter (set by HomeFragment).
 * HeadlineAdapterHost is what a headline's click listener (MovieClickListener) reaches the adapter
 * through.
 */
public class HeadlineAdapter extends PosterRowAdapter {

    public AdPresenter presenter;

    @Override
    public void onBindViewHolder(@NotNull PosterViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Media media = items.get(position);
        holder.itemView.setOnClickListener(view -> presenter.open(media, position));
    }

    public final class HeadlineAdapterHost {
        public final HeadlineAdapter adapter = HeadlineAdapter.this;
    }
}
