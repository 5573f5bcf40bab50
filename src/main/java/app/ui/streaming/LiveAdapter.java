/*
 * Binds a list of Media into rows of the shared streaming item layout: a Glide poster, the title,
 * a genre label, a premium badge and a favourite icon whose image follows the repository. Each
 * bind also rebuilds currentStream from its row, so that field holds the last row bound, not the
 * row that was tapped. Row and icon taps go to listener classes that reach back to this adapter
 * through the holder's adapter field. context and repository must be set before the first bind,
 * and a null mediaList shows as an empty list.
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

public class LiveAdapter extends RecyclerView.Adapter<LiveAdapter.LiveViewHolder> {
         public List<Media> mediaList;
         public Context context;
        public final CompositeDisposable disposables = new CompositeDisposable();
         public DataRepository repository;
          public Stream currentStream;

        @NonNull
        @Override
        public LiveAdapter.LiveViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ShowStreamingBaseBinding binding = ShowStreamingBaseBinding.inflateItem(LayoutInflater.from(parent.getContext()), parent, false);
            return new LiveViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull LiveAdapter.LiveViewHolder holder, int position) {
            final Media media = mediaList.get(position);
            // Replaced on every bind. The media id is passed as both of the first two Stream
            // arguments.
            currentStream = new Stream(
                    media.getId(),
                    media.getId(),
                    media.getPoster(),
                    media.getTitle(),
                    media.getOverview(),
                    ""
            );
            // Each genre overwrites the text, so the label ends with the last genre's name. An
            // empty genre list leaves the label as a recycled row had it.
            for (Genre genre:media.getGenres()){
                holder.binding.genresText.setText(genre.getName());
            }
            Glide.with(context).asBitmap().load(media.getPoster()).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).transition(BitmapTransitionOptions.withCrossFade())
                    .placeholder(R.color.app_background).into(holder.binding.movieImage);

            holder.binding.addToFavoriteIcon.setOnClickListener(new WatchlistClickListener(holder));
            // Integer.parseInt throws NumberFormatException for an id that is not a decimal
            // integer, so ids must be numeric. Both branches set an image, so a recycled row never
            // keeps the icon of its earlier item.
            if (repository.isFavorite(Integer.parseInt(media.getId()))) {
                holder.binding.addToFavoriteIcon.setImageResource(R.drawable.ic_in_favorite);
            } else {
                holder.binding.addToFavoriteIcon.setImageResource(R.drawable.add_from_queue);
            }

            // Only the value 1 shows the badge. Any other value hides it, which also clears a
            // badge left on a recycled row.
            if (media.getPremium() == 1) {
                holder.binding.premiumText.setVisibility(View.VISIBLE);

            } else {
                holder.binding.premiumText.setVisibility(View.GONE);
            }

            holder.binding.titleText.setText(media.getTitle());
            holder.binding.rootLayout.setOnClickListener(new OpenDetailsClickListener(holder,media));
        }

        @Override
        public int getItemCount() {
            // A null list reports zero rows, so the adapter can be attached before its data
            // arrives, without onBindViewHolder running.
            if (mediaList != null) {
                return mediaList.size();
            } else
                return 0;
        }
        public class LiveViewHolder extends RecyclerView.ViewHolder {

            public final ShowStreamingBaseBinding binding;

            public LiveViewHolder( ShowStreamingBaseBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        
            // outer adapter, reached by the listener classes
            public final LiveAdapter adapter = LiveAdapter.this;
        }
}
