/*
 * Carries the activity and intent through a Facebook interstitial. onAdLoaded shows the shared ad,
 * onInterstitialDismissed sets interstitialDismissed to 1 and navigates, and onError hands over to
 * AdMob. In the AdMob listener attached there, both s and t navigate, with 1 and 0 respectively,
 * so a failure on both networks still opens the intent.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public final class FacebookInterstitialListener implements InterstitialAdListener {
    public final Activity activity;
    public final Intent intent;

    public FacebookInterstitialListener(Activity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // showAdmobInterstitial either shows an ad already loaded or starts a load. The
        // listener below then shows it on E and opens intent on s or t.
        AdHelper.showAdmobInterstitial();
        // Attached after showAdmobInterstitial has already returned.
        AdHelper.admobInterstitial.b(new w2.c() {

            @Override
            public void E() {
                AdTracer.trace();
                AdHelper.admobInterstitial.e();
            }

            @Override
            public void C() {
            }

            @Override
            public void g() {
            }

            @Override
            public void G() {
            }

            @Override
            public void s() {
                AdTracer.trace();
                AdHelper.interstitialDismissed = 1;
                AdHelper.startActivityWithTransition(activity, intent);
            }

            @Override
            public void t(int errorCode) {
                AdTracer.trace();
                AdHelper.interstitialDismissed = 0;
                AdHelper.startActivityWithTransition(activity, intent);
            }
        });
    }

    @Override
    public void onAdLoaded(Ad ad) {
        AdTracer.trace();
        // Shows the ad as soon as loading completes, so no separate show call is needed.
        AdHelper.facebookInterstitial.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        AdTracer.trace();
        // 1 marks a dismissal, and the AdMob t path in onError writes 0 instead.
        AdHelper.interstitialDismissed = 1;
        AdHelper.startActivityWithTransition(activity, intent);
    }
}
