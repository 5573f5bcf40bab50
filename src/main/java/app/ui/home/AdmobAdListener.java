package app.ui.home;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Hides the home screen's AdMob placeholder when its native ad fails to load. Nothing retries the
 * load.
 */
public final class AdmobAdListener extends AdListener {
    public final HomeFragment fragment;

    public AdmobAdListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // A failure reported after the view is gone has nothing left to hide.
        if (fragment.binding == null) {
            return;
        }
        fragment.binding.adContainer.setVisibility(View.GONE);
    }
}
