/*
 * Keeps its own copy of the season's episodes. setEpisodes clears and refills a private list and
 * then redraws every row, so later changes to the caller's list do not reach the adapter. Each row
 * shows the episode's cover, name and overview. A click passes only the row's position to
 * player.playEpisodeAt.
 */
package app.player.activity;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.prinedor.android.R;
import com.prinedor.android.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;

import app.data.model.episode.Episode;
import app.ui.binding.RowPlayerEpisodesBinding;
import app.util.ViewUtils;

/**
 * The episodes of the season being played (the player's episode list); a click plays the episode
 * (EpisodeClickListener).
 */
public class PlayerEpisodeAdapter extends RecyclerView.Adapter<PlayerEpisodeAdapter.EpisodeHolder> {
    public final EasyPlexMainPlayer player;
    /**
     * Final and never replaced, so getItemCount needs no null check; it starts empty and shows no
     * rows.
     */
    private final List<Episode> episodes = new ArrayList<>();

    public PlayerEpisodeAdapter(EasyPlexMainPlayer player) {
        this.player = player;
    }

    public void setEpisodes(List<Episode> episodes) {
        this.episodes.clear();
        // The argument must not be null, because addAll throws NullPointerException on null; an
        // empty list simply leaves zero rows.
        this.episodes.addAll(episodes);
        // There is no per-item diff, so every visible row is rebound from the new contents.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public EpisodeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowPlayerEpisodesBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.row_player_episodes, parent, false);
        return new EpisodeHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull EpisodeHolder holder, int position) {
        Episode episode = episodes.get(position);
        ViewUtils.loadImage(player, holder.binding.episodeCover, episode.getPosterPath());
        holder.binding.episodeTitle.setText(episode.getName());
        holder.binding.episodeOverview.setText(episode.getOverview());
        // The position is captured at bind time. setEpisodes rebinds all rows, so captured
        // positions keep pointing at the same index of the current list.
        holder.itemView.setOnClickListener(new EpisodeClickListener(player, position));
    }

    @Override
    public int getItemCount() {
        return episodes.size();
    }

    /** A row of the list. */
    public static class EpisodeHolder extends RecyclerView.ViewHolder {
        public final RowPlayerEpisodesBinding binding;

        EpisodeHolder(RowPlayerEpisodesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
