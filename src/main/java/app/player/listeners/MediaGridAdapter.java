/*
 * A RecyclerView adapter that shows Media items as grid cards, with context and items set directly
 * by the caller. Binding branches on whether the item has a title. Titled items show the title and
 * premium badge and get the Media click listeners. Untitled ones show their name with the fallback
 * listeners and no premium badge. Both then get the new label, ratings, poster and genre text.
 */
package app.player.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.data.model.genres.Genre;

import java.util.Iterator;
import java.util.List;

import app.util.ViewUtils;
import app.ui.binding.MediaGridItemBinding;
import app.util.AppHelpers;

public class MediaGridAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * A null list gives a count of 0, so the grid can exist before data arrives.
     */
    public List<Media> items;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The generated binding's inflate with attachToRoot false leaves attaching the row to
        // RecyclerView.
        MediaGridItemBinding mediaGridItemBinding = MediaGridItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MediaGridViewHolder(mediaGridItemBinding);
    }

    @Override
    public int getItemCount() {
        if (items != null)
            return items.size();
        else
            return 0;
    }

    public class MediaGridViewHolder extends RecyclerView.ViewHolder {

        public final MediaGridItemBinding binding;
        // outer adapter, reached by the click listeners
        public final MediaGridAdapter outer = MediaGridAdapter.this;

        public MediaGridViewHolder(MediaGridItemBinding mediaGridItemBinding) {
            super(mediaGridItemBinding.getRoot());
            this.binding = mediaGridItemBinding;
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MediaGridViewHolder mediaGridViewHolder = (MediaGridViewHolder) holder;
        final Media item = items.get(position);
        // A null title marks an item that carries a name instead, so the shown text and the
        // listener pair switch together.
        if (item.getTitle() != null) {
            mediaGridViewHolder.binding.titleText.setText(item.getTitle());
            mediaGridViewHolder.binding.rootLayout.setOnLongClickListener(new MediaLongClickListener(mediaGridViewHolder, item));
            mediaGridViewHolder.binding.rootLayout.setOnClickListener(new MediaClickListener(mediaGridViewHolder, item));
            if (item.getPremium() == 1) {
                mediaGridViewHolder.binding.premiumLayout.setVisibility(View.VISIBLE);
            } else {
                mediaGridViewHolder.binding.premiumLayout.setVisibility(View.GONE);
            }
        } else {
            mediaGridViewHolder.binding.rootLayout.setOnLongClickListener(new MediaFallbackLongClickListener(mediaGridViewHolder, item));
            mediaGridViewHolder.binding.rootLayout.setOnClickListener(new MediaFallbackClickListener(mediaGridViewHolder, item));
            mediaGridViewHolder.binding.titleText.setText(item.getName());
            // Hidden even when the item's premium flag is 1, and written explicitly so a card
            // recycled from a premium item does not keep the badge.
            mediaGridViewHolder.binding.premiumLayout.setVisibility(View.GONE);
        }

        // Both states are written so a recycled card drops the label of its previous item.
        if (item.getIsNew() == 1) {
            mediaGridViewHolder.binding.newLabel.setVisibility(View.VISIBLE);
        } else {
            mediaGridViewHolder.binding.newLabel.setVisibility(View.GONE);
        }

        AppHelpers.setRatingFromMedia(item, 2f, mediaGridViewHolder.binding.ratingBar);
        AppHelpers.setMediaRating(item, mediaGridViewHolder.binding.ratingText);
        ViewUtils.loadPosterImage(context, mediaGridViewHolder.binding.posterImage, item.getPosterPath());
        // Each genre replaces the text, so the last genre's name is what stays shown.
        Iterator iterator = item.getGenres().iterator();
        while (iterator.hasNext()) {
            Genre genre = (Genre) iterator.next();
            mediaGridViewHolder.binding.genreText.setText(genre.getName());

        }
    }


}
