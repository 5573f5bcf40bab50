package app.player.listeners;

import android.view.View;
import android.widget.Toast;

import com.prinedor.android.R;
import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.data.local.entity.Series;

public final class WatchlistToggleListener implements View.OnClickListener {
    public final MediaAdapter.MediaPresenterHost owner;
    public final Media media;

    public WatchlistToggleListener(MediaAdapter.MediaPresenterHost owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        // pendingSeries is replaced on every click, for both adds and removes. The media id is
        // passed as both of the first two arguments.
        owner.outer.pendingSeries = new Series(media.getId(), media.getId(), media.getTitle(), media.getPosterUrl());
        // The id must parse as an integer; otherwise parseInt throws and neither the watchlist nor
        // the icon changes.
        if (!owner.outer.dataRepository.isInWatchlist(Integer.parseInt(this.media.getId()))) {
            u.a.a.c("Added To Watchlist");
            k.e.n.c.a disposables = owner.outer.disposables;
            disposables.b(
                    new k.e.n.f.e.a.a(new WatchlistAddAction(owner)).d(k.e.n.i.a.b_3).a());
            // The icon and toast update at once, without waiting for the action submitted above to
            // finish.
            owner.item.watchlistIcon.setImageResource(R.drawable.ic_in_favorite);
            Toast.makeText(owner.outer.context, "Added To Watchlist", Toast.LENGTH_SHORT).show();
        } else {
            u.a.a.c("Removed From Watchlist");
            k.e.n.c.a disposables2 = owner.outer.disposables;
            disposables2.b(new k.e.n.f.e.a.a(new ActionRunnable(owner)).d(k.e.n.i.a.b_3).a());
            owner.item.watchlistIcon.setImageResource(R.drawable.add_from_queue);
            Toast.makeText(owner.outer.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
        }
    }
}
