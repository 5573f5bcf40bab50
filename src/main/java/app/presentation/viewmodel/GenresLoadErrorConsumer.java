package app.presentation.viewmodel;

import io.reactivex.rxjava3.functions.Consumer;
import timber.log.Timber;

/**
 * Logs the message of a failed genres request; the genres value stays unchanged.
 */
public final class GenresLoadErrorConsumer implements Consumer<Throwable> {
    public final GenresViewModel viewModel;

    public GenresLoadErrorConsumer(GenresViewModel genresViewModel) {
        this.viewModel = genresViewModel;
    }

    @Override
    public final void accept(Throwable throwable) {
        Timber.i("In onError()%s", throwable.getMessage());
    }
}
