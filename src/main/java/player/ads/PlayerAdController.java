package player.ads;

import android.app.Activity;

import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.ui.player.activities.EasyPlexMainPlayer;

import app.config.Ads;
import app.config.AppConfig;
import app.player.listeners.DetailsLauncher;

/**
 * The player's interstitials (PlayerConfig.adHandler): before the title picked in the player's
 * search opens, a non-premium user sees the interstitial of the player's ad network
 * ("default_network_player") when the player's ads are on ("ads_player"); the title opens when the
 * ad is over (onAdFinished).
 */
public class PlayerAdController {
    public final Activity activity;
    public InterstitialAd admobInterstitial;

    public PlayerAdController(EasyPlexMainPlayer activity) {
        this.activity = activity;
    }

    /** Shows the ad, if any is due, and then opens the title. */
    public void showAdThenOpen(Media media) {
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) activity;
        AppConfig config = player.deviceInfo.getConfig();
        Ads ads = player.deviceInfo.getAdsSettings();
        if (player.settingsRepo.getSettings().getPremium() == 1 || config.getAdsPlayer() != 1) {
            onAdFinished(this, media);
            return;
        }
        String network = config.getDefaultNetworkPlayer();
        if ("Admob".equals(network)) {
            InterstitialAd.load(activity, ads.getAdMobInterstitialId(), new AdRequest.Builder().build(),
                    new AdMobLoadCallback(this, media));
        } else if ("Facebook".equals(network)) {
            com.facebook.ads.InterstitialAd ad =
                    new com.facebook.ads.InterstitialAd(activity, ads.getFacebookInterstitialId());
            ad.loadAd(ad.buildLoadAdConfig()
                    .withAdListener(new FacebookInterstitialListener(this, ad, media)).build());
        } else if ("Appodeal".equals(network)) {
            Appodeal.setInterstitialCallbacks(new AppodealInterstitialListener(this, media));
            Appodeal.initialize(activity, ads.getAppodealId(), Appodeal.INTERSTITIAL);
        } else {
            onAdFinished(this, media);
        }
    }

    /** The ad is over (or none was due): the title's details screen opens. */
    public static void onAdFinished(PlayerAdController controller, Media media) {
        DetailsLauncher.open(controller.activity, media);
    }
}
