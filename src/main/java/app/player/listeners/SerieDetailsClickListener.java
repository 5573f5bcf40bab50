/*
 * On a tap, starts SerieDetailsActivity with the row's media under the "movie" extra key, the same
 * key the movie listener uses. The activity is started from the context of the row's adapter.
 */
package app.player.listeners;

import android.content.Intent;
import android.view.View;

import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.ui.seriedetails.SerieDetailsActivity;

public final class SerieDetailsClickListener implements View.OnClickListener {
    public final MediaListPresenter.MediaListHost owner;
    public final Media media;

    @Override
    public final void onClick(View it) {
        Intent intent = new Intent(this.owner.presenter.context, SerieDetailsActivity.class);
        intent.putExtra("movie", this.media);
        this.owner.presenter.context.startActivity(intent);
    }

    public SerieDetailsClickListener(MediaListPresenter.MediaListHost owner, Media media) {
        this.owner = owner;
        this.media = media;
    }
}
