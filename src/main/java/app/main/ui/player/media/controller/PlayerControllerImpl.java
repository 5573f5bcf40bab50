package app.main.ui.player.media.controller;

import androidx.databinding.BaseObservable;

/**
 * The player's controller as PlayerBinding observes it, in its local field 1. It is observable so
 * the binding can register for its changes; for now it holds no state.
 */
public class PlayerControllerImpl extends BaseObservable {
}
