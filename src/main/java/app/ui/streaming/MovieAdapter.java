package app.ui.streaming;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.factory.DataRepository;
import app.ui.binding.ShowStreamingBaseBinding;

import com.prinedor.android.R;
import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.data.local.entity.Stream;
import com.prinedor.android.data.model.genres.Genre;

import java.util.List;

/**
 * Grid adapter for movie rows. context and viewModel are read in onBindViewHolder and by the click
 * listeners, so both must be set before the first bind.
 */
public class MovieAdapter extends RecyclerView.Adapter<MovieAdapter.MovieViewHolder> {
        public List<Media> mediaList;
        public Context context;
        public final k.e.n.c.a disposables = new k.e.n.c.a();
        public DataRepository viewModel;
        /**
         * Replaced on every bind, so it holds the most recently bound row, not necessarily the one
         * that gets tapped.
         */
        public Stream currentStream;

        @NonNull
        @Override
        public MovieViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ShowStreamingBaseBinding binding = ShowStreamingBaseBinding.inflateItem(LayoutInflater.from(parent.getContext()), parent, false);

            return new MovieViewHolder(binding);


        }


        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull MovieViewHolder holder, final int position) {
            Media vidsList = mediaList.get(position);
            currentStream = new Stream(
                    vidsList.getId(),
                    vidsList.getId(),
                    vidsList.getPoster(),

                    vidsList.getTitle(),

                    vidsList.getOverview(),
                    ""
            );
            // Each setText replaces the previous one, so the last genre's name is the one shown.
            for (Genre genre:vidsList.getGenres()){
                holder.binding.genresText.setText(genre.getName());
            }
            holder.binding.addToFavoriteIcon.setOnClickListener(new MovieWatchlistToggleListener(holder));

            // getId must be a decimal integer string; anything else makes parseInt throw
            // NumberFormatException during bind.
            if (viewModel.isFavorite(Integer.parseInt(vidsList.getId()))) {
                holder.binding.addToFavoriteIcon.setImageResource(R.drawable.ic_in_favorite);
            } else {
                holder.binding.addToFavoriteIcon.setImageResource(R.drawable.add_from_queue);
            }
            c.a.a.b.W(context).i().V(vidsList.getPoster()).l().T(c.g.a.o.s.k_2.a_4).Q(c.g.a.o.u.c.g_2.b())
                    .t(R.color.app_background).L(holder.binding.movieImage);

            if (vidsList.getPremium() == 1) {
                holder.binding.premiumText.setVisibility(View.VISIBLE);

            }

            holder.binding.titleText.setText(vidsList.getTitle());


            holder.binding.rootLayout.setOnClickListener(new MovieClickListener(holder, vidsList));
        }

        /**
         * A null list counts as empty instead of failing.
         */
        @Override
        public int getItemCount() {
            if (mediaList != null) {
                return mediaList.size();
            } else
                return 0;
        }

        public class MovieViewHolder extends RecyclerView.ViewHolder {
            public final ShowStreamingBaseBinding binding;
            // outer adapter, reached by the listener classes
            public final MovieAdapter adapter;

            public MovieViewHolder(ShowStreamingBaseBinding binding) {
                super(binding.k);
                this.adapter = MovieAdapter.this;
                this.binding = binding;
            }
        }
    }
