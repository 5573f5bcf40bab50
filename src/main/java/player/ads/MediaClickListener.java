package player.ads;

import android.view.View;

import com.prinedor.android.data.local.entity.Media;

/**
 * On click, fetches the saved resume entry for this media and hands the result to
 * FavoriteCallback.
 */
public final class MediaClickListener implements View.OnClickListener {
    public final FavoriteAdapter.Holder owner;
    public final Media media;

    @Override
    public final void onClick(View view) {
        FavoriteAdapter.Holder owner = this.owner;
        Media media = this.media;

        // media must be non-null. The holder and media passed on are the ones captured when this
        // listener was built.
        owner.outer.repository
                .fetchResume(media.getId())
                .g(k.e.n.i.a.b_3)
                .d(k.e.n.a.a.b.a())
                .b(
                        new FavoriteCallback(owner, media)
                );
    }

    public MediaClickListener(FavoriteAdapter.Holder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }
}
