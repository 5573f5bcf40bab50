/*
 * Handles full-screen events of a shown AdMob interstitial for the AdMobLoadCallback that attached
 * it.
 */
package player.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

import timber.log.Timber;

public class FullScreenAdCallback extends FullScreenContentCallback {

    public final AdMobLoadCallback loadCallback;

    public FullScreenAdCallback(AdMobLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Clears the controller's reference to the shown ad before playback continues through
        // onAdFinished.
        loadCallback.owner.admobInterstitial = null;
        Timber.d("The ad was dismissed.");
        PlayerAdController.onAdFinished(loadCallback.owner, loadCallback.media);
    }

    @Override
    public void onAdShowedFullScreenContent() {

        Timber.d("The ad was shown.");
    }
}
