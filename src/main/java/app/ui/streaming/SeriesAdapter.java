/*
 * Fills the streaming grid with series rows from a Media list. Poster, title, genre label, premium
 * badge and favourite icon are set as in the movie grid. Each bind sets currentStream from its row
 * before building WatchlistToggleListener, and the listener copies that value. As a result, each
 * holder's favourite listener keeps its own row's stream even after later binds move currentStream
 * on.
 */
package app.ui.streaming;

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
 * Same row layout and binding as MovieAdapter. Taps open series details and the favourite icon
 * uses WatchlistToggleListener. context and repository must be set before binding.
 */
public class SeriesAdapter extends RecyclerView.Adapter<SeriesAdapter.SeriesViewHolder> {
         public List<Media> mediaList;
         public Context context;
        public final CompositeDisposable disposables = new CompositeDisposable();
         public DataRepository repository;
          public Stream currentStream;

        @NonNull
        @Override
        public SeriesAdapter.SeriesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
            ShowStreamingBaseBinding binding = ShowStreamingBaseBinding.inflateItem(LayoutInflater.from(parent.getContext()), parent, false);

            return new SeriesViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull SeriesAdapter.SeriesViewHolder holder, final int position) {

            Media media = mediaList.get(position);
            // Must stay above the WatchlistToggleListener line. The listener copies currentStream
            // in its constructor, so setting it later would hand the listener the previous row's
            // stream.
            currentStream = new Stream(
                    media.getId(),
                    media.getId(),
                    media.getPoster(),
                    media.getTitle(),
                    media.getOverview(),
                    ""

            );
            // Each genre overwrites the label, leaving the last genre's name. An empty list keeps
            // the recycled text.
            for (Genre genre:media.getGenres()){
                 holder.binding.genresText.setText(genre.getName());
            }
            // A new listener on each bind replaces the recycled holder's old listener, along with
            // the stream it had captured.
            holder.binding.addToFavoriteIcon.setOnClickListener(new WatchlistToggleListener(holder));
            Glide.with(context).asBitmap().load(media.getPoster()).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).transition(BitmapTransitionOptions.withCrossFade())
                    .placeholder(R.color.app_background).into(holder.binding.movieImage);
            // parseInt throws NumberFormatException for a non-numeric id. Both branches set an
            // image, so recycled rows are reset.
            if (repository.isFavorite(Integer.parseInt(media.getId()))) {
                holder.binding.addToFavoriteIcon.setImageResource(R.drawable.ic_in_favorite);
            } else {
                holder.binding.addToFavoriteIcon.setImageResource(R.drawable.add_from_queue);
            }


            // The badge shows only for a premium value of 1.
            if (media.getPremium() == 1) {
                holder.binding.premiumText.setVisibility(View.VISIBLE);

            } else {
                holder.binding.premiumText.setVisibility(View.GONE);
            }

            holder.binding.titleText.setText(media.getTitle());

            // SeriesClickListener receives the Media directly, so it does not depend on
            // currentStream.
            holder.binding.rootLayout.setOnClickListener(new SeriesClickListener(holder, media));

        }

        @Override
        public int getItemCount() {
            // A null list yields an empty grid rather than an exception.
            if (mediaList != null) {
                return mediaList.size();
            } else
                return 0;
        }

        public class SeriesViewHolder extends RecyclerView.ViewHolder {

            public final ShowStreamingBaseBinding binding;
            // outer adapter, reached by the listener classes
            public final SeriesAdapter adapter;
            public SeriesViewHolder(ShowStreamingBaseBinding binding) {
                super(binding.getRoot());
                this.adapter = SeriesAdapter.this;
                this.binding = binding;

            }
        }
    }
