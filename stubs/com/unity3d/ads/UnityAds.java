// Stand-in for Unity Ads (com.unity3d.ads:unity-ads), which the registry doesn't serve: the calls
// the app makes (initialize, isReady, show, addListener) and the enums its callbacks take.
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The Unity Ads entry point. No ad is fetched: once initialized it is ready, and showing an ad
 * tells every added listener that the ad started and then completed, on the main thread after the
 * caller's work (as the SDK's callbacks come later), so the app's code goes on as after a real ad.
 */
public final class UnityAds {

  /** How an ad ended. */
  public enum FinishState {
    ERROR, SKIPPED, COMPLETED
  }

  /** The kinds of error the SDK reports. */
  public enum UnityAdsError {
    NOT_INITIALIZED, INITIALIZE_FAILED, INVALID_ARGUMENT, VIDEO_PLAYER_ERROR, INIT_SANITY_CHECK_FAIL,
    AD_BLOCKER_DETECTED, FILE_IO_ERROR, DEVICE_ID_ERROR, SHOW_ERROR, INTERNAL_ERROR
  }

  private static final Set<IUnityAdsListener> listeners = new LinkedHashSet<>();
  private static boolean initialized;

  private UnityAds() {
  }

  /** Starts the SDK for a game id; from then on it is ready. */
  public static void initialize(Activity activity, String gameId, boolean testMode) {
    initialized = true;
  }

  /** Whether an ad can be shown: once initialized. */
  public static boolean isReady() {
    return initialized;
  }

  /** Adds a listener that hears of every ad shown from now on. */
  public static void addListener(IUnityAdsListener listener) {
    listeners.add(listener);
  }

  public static void removeListener(IUnityAdsListener listener) {
    listeners.remove(listener);
  }

  /** Shows the ad of a placement: each listener hears that it started, then that it completed. */
  public static void show(Activity activity, String placementId) {
    new Handler(Looper.getMainLooper()).post(() -> {
      List<IUnityAdsListener> current = new ArrayList<>(listeners);
      for (IUnityAdsListener listener : current) {
        listener.onUnityAdsStart(placementId);
      }
      for (IUnityAdsListener listener : current) {
        listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
      }
    });
  }
}
