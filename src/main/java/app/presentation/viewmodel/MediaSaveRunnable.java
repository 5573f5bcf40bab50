/*
 * An RxJava Action that, when run, hands the held Media to the repository's saveMedia, reached
 * through the detail view model it was built with.
 */
package app.presentation.viewmodel;

import com.prinedor.android.data.local.entity.Media;

import io.reactivex.rxjava3.functions.Action;

public final class MediaSaveRunnable implements Action {
    public final MovieDetailViewModel viewModel;
    public final Media media;

    @Override
    public final void run() {
        this.viewModel.repository.saveMedia(this.media);
    }

    public MediaSaveRunnable(MovieDetailViewModel viewModel, Media media) {
        this.viewModel = viewModel;
        this.media = media;
    }
}
