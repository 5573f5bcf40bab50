package app.ui.pages;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import app.player.listeners.PosterRowAdapter;
import app.ui.search.GenresFragment;

import com.prinedor.android.R;

/**
 * The home screen's genres row (HomeFragment): the genres its observer hands it. A tap opens the
 * genre filter (GenresFragment) with that genre selected, over the home screen.
 */
public class PageAdapter extends PosterRowAdapter {

    @Override
    public void onBindViewHolder(@NonNull PosterViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        String genre = items.get(position).getName();
        holder.itemView.setOnClickListener(view -> ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, GenresFragment.newInstance(genre)).addToBackStack(null).commit());
    }
}
