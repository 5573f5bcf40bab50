package app.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.functions.Consumer;

import timber.log.Timber;

/**
 * Logs only the message of a failed load. The cast means the argument must be a Throwable.
 */
public final class ErrorLogConsumer implements Consumer {
    public final ViewModel viewModel;

    @Override
    public final void accept(Object o) {
        final Throwable t = (Throwable) o;
        Timber.i("In onError()%s", t.getMessage());
    }

    public ErrorLogConsumer(MediaListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * For the other view models whose loads log this way: the home screen's SearchViewModel2
     * (licence request) and StreamingFragment's HomeViewModel.
     */
    public ErrorLogConsumer(ViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
