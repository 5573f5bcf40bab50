// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which the registry
// doesn't serve: the rewarded ad that the continue-watching and latest-episodes rows show.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

/**
 * An AdMob rewarded ad. No ad is fetched: a load reports the ad loaded, and showing it grants its
 * reward (one "coins"), each on the main thread after the caller's work (as the SDK's callbacks
 * come later), so the app's code goes on as after a watched ad.
 */
public class RewardedAd {

  private RewardedAd() {
  }

  public static void load(Context context, String adUnitId, AdRequest request,
      RewardedAdLoadCallback loadCallback) {
    new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new RewardedAd()));
  }

  public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
    new Handler(Looper.getMainLooper()).post(() -> rewardListener.onUserEarnedReward(new RewardItem() {
      @Override
      public String getType() {
        return "coins";
      }

      @Override
      public int getAmount() {
        return 1;
      }
    }));
  }
}
