// Stand-in for ExoPlayer's IMA extension (com.google.android.exoplayer2:extension-ima), which the
// registry doesn't serve: the loader of the player's pre-roll, under the name the player uses.
package com.google.android.exoplayer2.ext.ima;

import android.content.Context;
import android.net.Uri;

import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdsLoader.AdsLoadedListener;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.ui.AdViewProvider;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads the ads of an ad tag for an AdsMediaSource. No ad server is reached: when the source
 * starts, the loaded ads manager is reported, the ad break opens and closes at once, and the source
 * is told that there are no ad groups, so the content plays.
 */
public class ImaAdsLoader implements AdsLoader {

  private final Uri adTagUri;
  private final List<AdsLoadedListener> adsLoadedListeners = new ArrayList<>();
  private final List<AdEvent.AdEventListener> adEventListeners = new ArrayList<>();
  private final com.google.ads.interactivemedia.v3.api.AdsLoader imaAdsLoader =
      adsLoadedListeners::add;
  private Player player;

  public ImaAdsLoader(Context context, Uri adTagUri) {
    this.adTagUri = adTagUri;
  }

  /** The IMA loader, to which the app adds its loaded listener. */
  public com.google.ads.interactivemedia.v3.api.AdsLoader getAdsLoader() {
    return imaAdsLoader;
  }

  @Override
  public void setPlayer(Player player) {
    this.player = player;
  }

  /** Stops the ads of the current source. */
  public void stop() {
    adEventListeners.clear();
  }

  @Override
  public void release() {
    adEventListeners.clear();
  }

  @Override
  public void setSupportedContentTypes(int... contentTypes) {
  }

  @Override
  public void start(AdsMediaSource adsMediaSource, DataSpec adTagDataSpec, Object adsId,
      AdViewProvider adViewProvider, EventListener eventListener) {
    AdsManager adsManager = adEventListeners::add;
    for (AdsLoadedListener listener : new ArrayList<>(adsLoadedListeners)) {
      listener.onAdsManagerLoaded(() -> adsManager);
    }
    report(AdEvent.AdEventType.CONTENT_PAUSE_REQUESTED);
    report(AdEvent.AdEventType.CONTENT_RESUME_REQUESTED);
    report(AdEvent.AdEventType.ALL_ADS_COMPLETED);
    eventListener.onAdPlaybackState(new AdPlaybackState(adsId));
  }

  @Override
  public void stop(AdsMediaSource adsMediaSource, EventListener eventListener) {
    stop();
  }

  @Override
  public void handlePrepareComplete(AdsMediaSource adsMediaSource, int adGroupIndex,
      int adIndexInAdGroup) {
  }

  @Override
  public void handlePrepareError(AdsMediaSource adsMediaSource, int adGroupIndex,
      int adIndexInAdGroup, IOException exception) {
  }

  private void report(AdEvent.AdEventType type) {
    for (AdEvent.AdEventListener listener : new ArrayList<>(adEventListeners)) {
      listener.onAdEvent(() -> type);
    }
  }
}
