package app.ui.upcoming;

import android.content.Intent;

import androidx.annotation.NonNull;

import app.player.listeners.PosterRowAdapter;

import com.prinedor.android.data.model.upcoming.Upcoming;
import com.prinedor.android.ui.upcoming.UpcomingTitlesActivity;

/**
 * The home screen's upcoming row (HomeFragment): posters of the upcoming titles its observer hands
 * it. A tap opens the title's overview, UpcomingTitlesActivity, with the title as an Upcoming under
 * the "movie" extra (by its id, the screen requests the rest).
 */
public class UpcomingAdapter extends PosterRowAdapter {

    @Override
    public void onBindViewHolder(@NonNull PosterViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Upcoming upcoming = new Upcoming(Integer.parseInt(items.get(position).getId()));
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(view.getContext(), UpcomingTitlesActivity.class);
            intent.putExtra("movie", upcoming);
            view.getContext().startActivity(intent);
        });
    }
}
