package app.ui.playback;

import android.widget.Toast;

import com.prinedor.android.data.local.entity.Media;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import app.util.DialogUtils;

/**
 * Subscriber that picks how to play the media passed to the constructor when an item arrives.
 * onComplete and onSubscribe do nothing; onError says that the item could not be loaded.
 */
public class MediaSubscriber
        implements Observer<Object> {
    public MediaSubscriber(MediaAdapter.ViewHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(@NotNull Throwable e) {
        Toast.makeText(owner.this$0.context, "Error", Toast.LENGTH_SHORT).show();
    }



    @Override
    public void onSubscribe(@NotNull Disposable disposable) {

    }

    @Override
    public void onNext(@NotNull Object movie) {
        Media firebaseMovie = (Media) movie;
        // Decisions are taken on the media given to the constructor, not on the emitted item
        if (media.getStreams().isEmpty()){
            DialogUtils.showNoStreamAvailable(owner.this$0.context);
        }
        else if (media.getPremium() == 1 && owner.this$0.authManager.getUser().getPremium() == 1) {
            owner.this$0.premiumHandler.handle();
            owner.playMedia(media);
        } else if (owner.this$0.settingsManager.getSettings().getAdsEnabled() == 1 && media.getPremium() != 1 && owner.this$0.authManager.getUser().getPremium() == 0) {
            MediaAdapter.ViewHolder.playWithAd(owner, media, "0");
        } else if (owner.this$0.settingsManager.getSettings().getAdsEnabled() == 0 && media.getPremium() == 0) {
            owner.playMedia(media);
        } else if (owner.this$0.authManager.getUser().getPremium() == 1 && media.getPremium() == 0) {
            owner.playMedia(media);
        } else {
            DialogUtils.showPremiumRequired(owner.this$0.context);
        }
    }

    public final MediaAdapter.ViewHolder owner;
    public final Media media;
}
