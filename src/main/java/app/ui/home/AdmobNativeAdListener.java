package app.ui.home;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Shows the home screen's AdMob native ad once it has loaded: the ad is kept in
 * {@link HomeFragment#googleNativeAd}, so onDestroy releases it, and its headline, body and call to
 * action are laid out in a NativeAdView placed in the AdMob placeholder.
 */
public final class AdmobNativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final HomeFragment fragment;

    public AdmobNativeAdListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // An ad that arrives after the view is gone has nowhere to be shown, and is released at
        // once.
        if (fragment.binding == null) {
            nativeAd.destroy();
            return;
        }
        // When the view was built again, an ad from the earlier request is still held: it is
        // released before the new one takes its place.
        if (fragment.googleNativeAd != null) {
            fragment.googleNativeAd.destroy();
        }
        fragment.googleNativeAd = nativeAd;

        Context context = fragment.requireActivity();
        NativeAdView adView = new NativeAdView(context);
        LinearLayout assets = new LinearLayout(context);
        assets.setOrientation(LinearLayout.VERTICAL);
        // The headline is the one asset every AdMob native ad has; body and call to action are
        // shown only when the ad has them.
        TextView headline = new TextView(context);
        headline.setText(nativeAd.getHeadline());
        assets.addView(headline);
        adView.setHeadlineView(headline);
        if (nativeAd.getBody() != null) {
            TextView body = new TextView(context);
            body.setText(nativeAd.getBody());
            assets.addView(body);
            adView.setBodyView(body);
        }
        if (nativeAd.getCallToAction() != null) {
            Button callToAction = new Button(context);
            callToAction.setText(nativeAd.getCallToAction());
            assets.addView(callToAction);
            adView.setCallToActionView(callToAction);
        }
        adView.addView(assets);
        adView.setNativeAd(nativeAd);

        fragment.binding.adContainer.removeAllViews();
        fragment.binding.adContainer.addView(adView);
        fragment.binding.adContainer.setVisibility(View.VISIBLE);
        // The "Advertisement" label above the placeholder marks the AdMob ad as one.
        fragment.binding.viewAdText.setVisibility(View.VISIBLE);
    }
}
