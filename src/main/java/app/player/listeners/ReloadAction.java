package app.player.listeners;

import k.e.n.e.a;

/**
 * When run, it writes the presenter's current media to the repo.
 */
public final class ReloadAction implements a {
    public final MediaPresenterHost owner;

    @Override
    public final void run() {
        owner.presenter.repo.saveMedia(owner.presenter.media);
    }

    public ReloadAction(MediaPresenterHost owner) {
        this.owner = owner;
    }
}
