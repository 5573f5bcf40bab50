package app.player.listeners;

/**
 * The home screen's headline row: posters of the media its observer hands it. HeadlineAdapterHost
 * is what a headline's click listener (MovieClickListener) reaches the adapter through.
 */
public class HeadlineAdapter extends PosterRowAdapter {

    public final class HeadlineAdapterHost {
        public final HeadlineAdapter adapter = HeadlineAdapter.this;
    }
}
