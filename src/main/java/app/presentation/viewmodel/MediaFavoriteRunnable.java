/*
 * An RxJava Action that, when run, inserts the held Media through the media DAO reached via the
 * detail view model's repository.
 */
package app.presentation.viewmodel;

import com.prinedor.android.data.local.entity.Media;

import io.reactivex.rxjava3.functions.Action;

public final class MediaFavoriteRunnable implements Action {
    public final MovieDetailViewModel viewModel;
    public final Media media;

    @Override
    public final void run() {
        this.viewModel.repository.mediaDao.addMedia(this.media);
    }

    public MediaFavoriteRunnable(MovieDetailViewModel viewModel, Media media) {
        this.viewModel = viewModel;
        this.media = media;
    }
}
