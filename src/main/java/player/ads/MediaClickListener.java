/*
 * On click, fetches the saved resume entry for the clicked media through the holder's outer
 * repository. The lookup runs on the IO scheduler, and the result goes on the main thread to a
 * FavoriteCallback that holds the same holder and media.
 */
package player.ads;

import android.view.View;

import com.prinedor.android.data.local.entity.Media;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class MediaClickListener implements View.OnClickListener {
    public final FavoriteAdapter.Holder owner;
    public final Media media;

    @Override
    public final void onClick(View view) {
        FavoriteAdapter.Holder owner = this.owner;
        Media media = this.media;

        owner.outer.repository
                .fetchResume(media.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new FavoriteCallback(owner, media)
                );
    }

    public MediaClickListener(FavoriteAdapter.Holder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }
}
