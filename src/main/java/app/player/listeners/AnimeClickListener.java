/*
 * A click handler that opens the anime details screen for one media item. It takes its context
 * from the presenter reached through the stored host.
 */
package app.player.listeners;

import android.content.Intent;
import android.view.View;

import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.ui.animes.AnimeDetailsActivity;

import java.util.Objects;

public final class AnimeClickListener implements View.OnClickListener {
    public final MediaPresenter.MediaPresenterHost holder;
    public final Media media;

    @Override
    public final void onClick(View view) {
        MediaPresenter.MediaPresenterHost host = this.holder;
        Media media = this.media;
        // A null host fails here with NullPointerException before any intent is built.
        Objects.requireNonNull(host);
        Intent intent = new Intent(host.presenter.context, AnimeDetailsActivity.class);
        // The Media travels under the "movie" key, the same key the movie details launcher in
        // MovieClickListener uses.
        intent.putExtra("movie", media);
        host.presenter.context.startActivity(intent);
    }

    public AnimeClickListener(MediaPresenter.MediaPresenterHost holder, Media media) {
        this.holder = holder;
        this.media = media;
    }
}
