package player.ads;

import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.data.model.media.Resume;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Answer to the resume look-up of a My List row's click (MediaClickListener): once it has answered,
 * or failed, the row's item opens in its details screen (FavoriteAdapter.open).
 */
public final class FavoriteCallback implements Observer<Resume> {
    public final FavoriteAdapter.Holder owner;
    public final Media media;

    public FavoriteCallback(FavoriteAdapter.Holder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Resume resume) {
        owner.outer.open(media);
    }

    @Override
    public void onError(Throwable e) {
        owner.outer.open(media);
    }

    @Override
    public void onComplete() {
    }
}
