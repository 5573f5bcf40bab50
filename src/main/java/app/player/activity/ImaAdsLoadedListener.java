package app.player.activity;

import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent;
import com.prinedor.android.ui.player.activities.EasyPlexMainPlayer;

import app.player.state.PlaybackPhase;

/**
 * Follows the pre-roll of the IMA ad loader: once its ads manager has loaded, the ad break's
 * events drive the player's state machine (AD while the content is paused for the ads, CONTENT
 * when it resumes).
 */
public final class ImaAdsLoadedListener implements AdsLoader.AdsLoadedListener, AdEvent.AdEventListener {
    public final BasePlayerActivity activity;

    public ImaAdsLoadedListener(BasePlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdsManagerLoaded(AdsManagerLoadedEvent event) {
        event.getAdsManager().addAdEventListener(this);
    }

    @Override
    public void onAdEvent(AdEvent event) {
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) activity;
        if (event.getType() == AdEvent.AdEventType.CONTENT_PAUSE_REQUESTED) {
            player.playbackViewModel.transitionTo(PlaybackPhase.AD);
        } else if (event.getType() == AdEvent.AdEventType.CONTENT_RESUME_REQUESTED) {
            player.playbackViewModel.transitionTo(PlaybackPhase.CONTENT);
        }
    }
}
