package app.player.listeners;

/**
 * On run, submits the presenter's pending value, read at run time, to its repository.
 */
public final class ActionRunnable implements k.e.n.e.a {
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
