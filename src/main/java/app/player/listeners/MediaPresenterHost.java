package app.player.listeners;

import app.ui.binding.MovieItemBinding;

/** The row holder that a media row (MediaPresenter) creates for each of its titles. */
public class MediaPresenterHost extends MediaPresenter.MediaPresenterHost {

    public MediaPresenterHost(MediaPresenter presenter, MovieItemBinding binding) {
        super(presenter, binding);
    }
}
