/*
 * On a tap, starts MovieDetailsActivity with the row's media under the "movie" extra key. The
 * activity is started from the context of the adapter the host row belongs to.
 */
package app.player.listeners;

import android.content.Intent;
import android.view.View;

import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.ui.moviedetails.MovieDetailsActivity;

public final class MovieDetailsClickListener implements View.OnClickListener {
    public final MediaListPresenter.MediaListHost owner;
    public final Media media;

    @Override
    public final void onClick(View it) {
        Intent intent = new Intent(this.owner.presenter.context, MovieDetailsActivity.class);
        intent.putExtra("movie", media);
        this.owner.presenter.context.startActivity(intent);
    }

    public MovieDetailsClickListener(MediaListPresenter.MediaListHost owner, Media media) {
        this.owner = owner;
        this.media = media;
    }
}
