package app.ui.streaming;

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
 * Live rows use the same item layout as movies and series. LiveViewHolder keeps no adapter
 * reference, so its listeners get the holder and media directly.
 */
public class LiveAdapter extends RecyclerView.Adapter<LiveAdapter.LiveViewHolder> {
         public List<Media> mediaList;
         public Context context;
        public final k.e.n.c.a disposables = new k.e.n.c.a();
         public DataRepository viewModel;
          /**
           * Replaced on every bind, so it ends up describing the last row bound.
           */
          public Stream currentStream;

        @NonNull
        @Override
        public LiveAdapter.LiveViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ShowStreamingBaseBinding binding = ShowStreamingBaseBinding.inflateItem(LayoutInflater.from(parent.getContext()), parent, false);
            return new LiveViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull LiveAdapter.LiveViewHolder holder, int position) {
            // mediaList must be non-null here. getItemCount returns 0 for null, so no bind happens
            // then.
            final Media vidsList = mediaList.get(position);
            currentStream = new Stream(
                    vidsList.getId(),
                    vidsList.getId(),
                    vidsList.getPoster(),
                    vidsList.getTitle(),
                    vidsList.getOverview(),
                    ""
            );
            // The last genre's name wins.
            for (Genre genre:vidsList.getGenres()){
                holder.binding.genresText.setText(genre.getName());
            }
            c.a.a.b.W(context).i().V(vidsList.getPoster()).l().T(c.g.a.o.s.k_2.a_4).Q(c.g.a.o.u.c.g_2.b())
                    .t(R.color.app_background).L(holder.binding.movieImage);

            holder.binding.addToFavoriteIcon.setOnClickListener(new WatchlistClickListener(holder));
            // A non-numeric id throws NumberFormatException while binding.
            if (viewModel.isFavorite(Integer.parseInt(vidsList.getId()))) {
                holder.binding.addToFavoriteIcon.setImageResource(R.drawable.ic_in_favorite);
            } else {
                holder.binding.addToFavoriteIcon.setImageResource(R.drawable.add_from_queue);
            }

            if (vidsList.getPremium() == 1) {
                holder.binding.premiumText.setVisibility(View.VISIBLE);

            }

            holder.binding.titleText.setText(vidsList.getTitle());
            holder.binding.rootLayout.setOnClickListener(new OpenDetailsClickListener(holder,vidsList));
        }

        @Override
        public int getItemCount() {
            if (mediaList != null) {
                return mediaList.size();
            } else
                return 0;
        }
        /**
         * Holds only the binding, with no back-reference to the adapter.
         */
        public class LiveViewHolder extends RecyclerView.ViewHolder {

            public final ShowStreamingBaseBinding binding;

            public LiveViewHolder( ShowStreamingBaseBinding binding) {
                super(binding.k);
                this.binding = binding;
            }
        }
}
