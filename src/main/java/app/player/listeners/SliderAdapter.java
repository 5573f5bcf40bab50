package app.player.listeners;

/**
 * The home screen's featured slider: posters of the media its observer hands it. SliderHost is
 * what a slide's click listener (AnimeDetailsClickListener) reaches the adapter through.
 */
public class SliderAdapter extends PosterRowAdapter {

    public final class SliderHost {
        public final SliderAdapter outer = SliderAdapter.this;
    }
}
