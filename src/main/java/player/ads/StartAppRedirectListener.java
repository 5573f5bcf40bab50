/*
 * StartApp display listener for a resume row. When the ad is displayed, it calls the holder's
 * redirect with the StreamGroup, index and context it was built with. Every other event does
 * nothing, so an ad that is never displayed never triggers the redirect.
 */
package player.ads;

import android.content.Context;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

import app.data.model.groups.StreamGroup;

public class StartAppRedirectListener implements AdDisplayListener {
    public final ResumeLoader.Holder owner;
    public final StreamGroup source;
    public final int index;
    public final Context context;

    public StartAppRedirectListener(ResumeLoader.Holder owner, StreamGroup source, int index, Context context) {
        this.owner = owner;
        this.source = source;
        this.index = index;
        this.context = context;
    }

    @Override
    public void adHidden(Ad ad) {

    }

    @Override
    public void adDisplayed(Ad ad) {
        owner.redirect(source, index, context);
    }

    @Override
    public void adClicked(Ad ad) {

    }

    @Override
    public void adNotDisplayed(Ad ad) {

    }
}
