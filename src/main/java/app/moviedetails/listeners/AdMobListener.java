/*
 * Holds a Google Mobile Ads listener whose constructor ignores the activity and whose load-failure
 * callback does nothing, so failed ads are silently ignored.
 */
package app.moviedetails.listeners;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.prinedor.android.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;

public class AdMobListener extends AdListener {
    public AdMobListener(MovieDetailsActivity activity) {
    }

    @Override
    public void onAdFailedToLoad(@NotNull LoadAdError adError) {
    }
}
