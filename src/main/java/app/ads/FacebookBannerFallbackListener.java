/*
 * A Facebook banner listener whose onError builds an AdMob banner for AdHelper.admobBannerId,
 * using the same size as loadAdmobBanner, requests it and appends it to the container. The other
 * callbacks do nothing, and no listener is set on the AdMob view, so a second failure adds nothing
 * more.
 */
package app.ads;

import android.app.Activity;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public final class FacebookBannerFallbackListener implements AdListener {
    public final Activity activity;
    public final LinearLayout container;

    public FacebookBannerFallbackListener(Activity activity, LinearLayout container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        final w2.h_2 adView = new w2.h_2(activity);
        adView.setAdUnitId(AdHelper.admobBannerId);
        adView.setAdSize(w2.f.f);
        adView.a(new w2.e.a().a());
        container.addView(adView);
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
