/*
 * Fills the streaming grid with movie rows built from a Media list. Each bind loads the poster
 * with Glide and sets the title, genre label, premium badge and favourite icon. It then attaches a
 * MovieWatchlistToggleListener and a MovieClickListener to the holder. Both listeners reach back
 * to the adapter through the holder's adapter field, and MovieClickListener uses that adapter's
 * context to start the details screen. currentStream is rebuilt on each bind, so it reflects the
 * last row bound rather than a tapped one.
 */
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.prinedor.android.R;
import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.data.local.entity.Stream;
import com.prinedor.android.data.model.genres.Genre;

import java.util.List;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Grid adapter for movie rows. context and repository are read in onBindViewHolder and by the click
 * listeners, so both must be set before the first bind.
 */
public class MovieAdapter extends RecyclerView.Adapter<MovieAdapter.MovieViewHolder> {
        public List<Media> mediaList;
        public Context context;
        public final CompositeDisposable disposables = new CompositeDisposable();
        public DataRepository repository;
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
            Media media = mediaList.get(position);
            // Replaced on every bind, before the icon listener is created. The media id fills both
            // of the first two Stream arguments.
            currentStream = new Stream(
                    media.getId(),
                    media.getId(),
                    media.getPoster(),

                    media.getTitle(),

                    media.getOverview(),
                    ""
            );
            // Each genre overwrites the label, so only the last genre's name stays. With no
            // genres, the label keeps its earlier text.
            for (Genre genre:media.getGenres()){
                holder.binding.genresText.setText(genre.getName());
            }
            // A new listener on each bind replaces any listener that an earlier bind set on this
            // recycled holder.
            holder.binding.addToFavoriteIcon.setOnClickListener(new MovieWatchlistToggleListener(holder));

            // parseInt throws NumberFormatException on a non-numeric id. Both branches set the
            // icon, so recycled rows show their current item's state.
            if (repository.isFavorite(Integer.parseInt(media.getId()))) {
                holder.binding.addToFavoriteIcon.setImageResource(R.drawable.ic_in_favorite);
            } else {
                holder.binding.addToFavoriteIcon.setImageResource(R.drawable.add_from_queue);
            }
            // DiskCacheStrategy.ALL keeps both the fetched poster and the resized poster on disk.
            // The app background colour shows until the image loads.
            Glide.with(context).asBitmap().load(media.getPoster()).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).transition(BitmapTransitionOptions.withCrossFade())
                    .placeholder(R.color.app_background).into(holder.binding.movieImage);

            // Only a premium value of 1 shows the badge. Every other value hides it, which resets
            // recycled rows.
            if (media.getPremium() == 1) {
                holder.binding.premiumText.setVisibility(View.VISIBLE);

            } else {
                holder.binding.premiumText.setVisibility(View.GONE);
            }

            holder.binding.titleText.setText(media.getTitle());


            // MovieClickListener receives this row's Media directly, so a tap opens the row's own
            // item whatever currentStream holds by then.
            holder.binding.rootLayout.setOnClickListener(new MovieClickListener(holder, media));
        }

        @Override
        public int getItemCount() {
            // With a null list the grid shows no rows, and onBindViewHolder never indexes into it.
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
                super(binding.getRoot());
                this.adapter = MovieAdapter.this;
                this.binding = binding;
            }
        }
    }
