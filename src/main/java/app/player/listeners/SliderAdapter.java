package app.player.listeners;

/**
 * The home screen's pinned slider: the titles its observer hands it, which play from the slide
 * (MediaAdapter). SliderHost is what a slide's click listener (AnimeDetailsClickListener) reaches the
 * adapter through.
 */
public class SliderAdapter extends MediaAdapter {

    public final class SliderHost {
        public final SliderAdapter outer = SliderAdapter.this;
    }
}
