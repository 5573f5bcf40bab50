package app.player.listeners;

/**
 * MediaListAdapter under the name by which MovieDetailsClickListener, SerieDetailsClickListener
 * and MediaLongClickListener2 reach it: their MediaListPresenter.MediaListHost is the adapter's
 * row holder (MediaListAdapter.MediaListHost, inherited), whose outer and presenter are the adapter.
 */
public class MediaListPresenter extends MediaListAdapter {
}
