/*
 * An RxJava Action that adds the given History through the history DAO of the view model's
 * repository, which is looked up when run rather than when built.
 */
package app.presentation.viewmodel;

import com.prinedor.android.data.local.entity.History;

import io.reactivex.rxjava3.functions.Action;

public final class HistoryInsertRunnable implements Action {
    public final MovieDetailViewModel viewModel;
    public final History history;

    @Override
    public final void run() {
        this.viewModel.repository.historyDao.addHistory(this.history);
    }

    public HistoryInsertRunnable(MovieDetailViewModel viewModel, History history) {
        this.viewModel = viewModel;
        this.history = history;
    }
}
