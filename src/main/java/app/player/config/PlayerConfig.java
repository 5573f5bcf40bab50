package app.player.config;

import com.prinedor.android.ui.player.activities.EasyPlexMainPlayer;

import app.player.controller.PlayerControllerImpl;
import app.player.interfaces.PlayerControllerListener;
import app.player.state.PlayerEventCallback;
import player.ads.PlayerAdController;

/**
 * The collaborators of the player's states (BasePlayerActivity fills it on each initialisation):
 * the screen, the listener of its controller, the controller state (playerUi), the in-player ad
 * handler and the callback of the player's events.
 */
public class PlayerConfig {
    public EasyPlexMainPlayer activity;
    public PlayerControllerListener listener;
    public PlayerControllerImpl playerUi;
    public PlayerAdController adHandler;
    public PlayerEventCallback controllerCallback;
}
