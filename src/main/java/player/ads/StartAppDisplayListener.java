/*
 * StartApp display listener for a live TV row. Once the ad is displayed, it starts playback of the
 * stored media through LiveTvAdapter.playMedia. Hidden, clicked and not-displayed events do
 * nothing, so playback starts only when the ad actually appears.
 */
package player.ads;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.prinedor.android.data.local.entity.Media;

public class StartAppDisplayListener implements AdDisplayListener {

    public final LiveTvAdapter adapter;
    public final Media media;

    public StartAppDisplayListener(LiveTvAdapter adapter, Media media) {
        this.adapter = adapter;
        this.media = media;
    }


    @Override
    public void adHidden(Ad ad) {

    }

    @Override
    public void adDisplayed(Ad ad) {
        LiveTvAdapter.playMedia(adapter, media);
    }

    @Override
    public void adClicked(Ad ad) {

    }

    @Override
    public void adNotDisplayed(Ad ad) {

    }
}
