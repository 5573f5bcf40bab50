/*
 * An RxJava Action that, when run, hands the presenter's pending value to its repository's submit
 * method, reading both through the owner's outer presenter.
 */
package app.player.listeners;

import io.reactivex.rxjava3.functions.Action;

public final class ActionRunnable implements Action {
    public final MediaPresenter.MediaPresenterHost owner;

    @Override
    public final void run() {
        MediaPresenter presenter = this.owner.outer;
        presenter.repository.submit(presenter.pending);
    }

    public ActionRunnable(MediaPresenter.MediaPresenterHost owner) {
        this.owner = owner;
    }
}
