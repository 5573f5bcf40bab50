/*
 * RxJava Action that saves the presenter's media through the repository. The media is read when
 * the action runs.
 */
package app.player.listeners;

import io.reactivex.rxjava3.functions.Action;

public final class ReloadAction implements Action {
    public final MediaPresenterHost owner;

    @Override
    public final void run() {
        owner.presenter.repo.saveMedia(owner.presenter.media);
    }

    public ReloadAction(MediaPresenterHost owner) {
        this.owner = owner;
    }
}
