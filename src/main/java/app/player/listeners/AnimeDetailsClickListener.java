/*
 * Click handler for a slider item that opens AnimeDetailsActivity for the bound Media, using the
 * owner's outer context both to build the intent and to start it.
 */
package app.player.listeners;

import android.content.Intent;
import android.view.View;

import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.ui.animes.AnimeDetailsActivity;

public final class AnimeDetailsClickListener implements View.OnClickListener {
    public final SliderAdapter.SliderHost owner;

    public final Media media;

    @Override
    public final void onClick(View view) {
        SliderAdapter.SliderHost owner = this.owner;
        Media movie = this.media;
        Intent intent = new Intent(owner.outer.context, AnimeDetailsActivity.class);
        // The Media object travels under the "movie" key, so the details screen must read that
        // key, and Media must be Parcelable or Serializable for this putExtra overload to compile.
        intent.putExtra("movie", movie);
        owner.outer.context.startActivity(intent);

    }

    public AnimeDetailsClickListener(SliderAdapter.SliderHost owner, Media media) {
        this.owner = owner;
        this.media = media;
    }
}
