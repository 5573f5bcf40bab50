package app.player.listeners;

/**
 * The link resolver's listener of a latest episode as its quality listeners reach it: the row
 * holder (owner) whose presenter plays the picked quality. QualitySelectionCallback is this
 * listener.
 */
public class AdQualitySelectionCallback {
    public final AdPresenter.AdPresenterHost owner;

    public AdQualitySelectionCallback(AdPresenter.AdPresenterHost owner) {
        this.owner = owner;
    }
}
