package app.ui.home;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

import java.util.Arrays;

/**
 * Shows the home screen's Facebook native ad in the layout's native ad views once it has loaded,
 * and hides the ad's container when the load fails. HomeFragment keeps the ad in
 * {@link HomeFragment#facebookAd} before loading it; this listener keeps the AdChoices view and the
 * media view in the fragment, so onDestroy releases them with the ad.
 */
public final class FacebookNativeAdListener implements NativeAdListener {
    public final HomeFragment fragment;

    public FacebookNativeAdListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        NativeAd nativeAd = fragment.facebookAd;
        // An ad that is no longer the fragment's (the view was built again and asked for another)
        // or that arrives after the view is gone is not shown.
        if (nativeAd != ad || fragment.binding == null) {
            return;
        }
        // Views registered for an earlier showing of this ad are released before registering again.
        nativeAd.unregisterView();

        fragment.adOptionsView = new AdOptionsView(fragment.requireActivity(), nativeAd, fragment.binding.nativeAdContainer);
        fragment.binding.adChoicesContainer.removeAllViews();
        fragment.binding.adChoicesContainer.addView(fragment.adOptionsView, 0);

        fragment.binding.nativeAdTitle.setText(nativeAd.getAdvertiserName());
        fragment.binding.nativeAdBody.setText(nativeAd.getAdBodyText());
        fragment.binding.nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        fragment.binding.nativeAdSponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        fragment.binding.nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        fragment.binding.nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);

        fragment.mediaView = fragment.binding.nativeAdMedia;
        // The title and the call-to-action button are the views that open the ad when tapped.
        nativeAd.registerViewForInteraction(fragment.binding.nativeAdLayout, fragment.binding.nativeAdMedia,
                fragment.binding.nativeAdIcon, Arrays.asList(fragment.binding.nativeAdTitle, fragment.binding.nativeAdCallToAction));

        fragment.binding.nativeAdContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // A failure reported after the view is gone has nothing left to hide.
        if (fragment.binding == null) {
            return;
        }
        fragment.binding.nativeAdContainer.setVisibility(View.GONE);
    }
}
