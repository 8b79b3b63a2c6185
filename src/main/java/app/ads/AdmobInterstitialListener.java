/*
 * Handles the callbacks of an AdMob interstitial and ends in navigation to the stored intent. E
 * traces and calls e() on the shared admobInterstitial, s sets interstitialDismissed to 1 and
 * navigates, and t switches to the Facebook interstitial. On t, showFacebookInterstitial runs
 * before the new listener is attached; that listener's onAdLoaded shows the ad, and its onError or
 * onInterstitialDismissed open the intent.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * The activity and intent are captured once, and every navigating callback reuses them.
 */
public final class AdmobInterstitialListener extends w2.c {
    public final Activity activity;
    public final Intent intent;

    public AdmobInterstitialListener(Activity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void t(int errorCode) {
        AdHelper.showFacebookInterstitial();
        AdHelper.facebookInterstitial.setAdListener(new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                AdTracer.trace();
                // 0 marks that the intent opened after a Facebook error rather than after a
                // dismissal.
                AdHelper.interstitialDismissed = 0;
                AdHelper.startActivityWithTransition(activity, intent);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                AdTracer.trace();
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
                AdHelper.interstitialDismissed = 1;
                AdHelper.startActivityWithTransition(activity, intent);
            }
        });
    }

    @Override
    public void E() {
        AdTracer.trace();
        // E shows the AdMob interstitial. Nothing here navigates until s is called.
        AdHelper.admobInterstitial.e();
    }

    /**
     * C, G and g are no-ops, so those events neither trace nor navigate.
     */
    @Override
    public void C() {
    }

    @Override
    public void s() {
        AdTracer.trace();
        AdHelper.interstitialDismissed = 1;
        AdHelper.startActivityWithTransition(activity, intent);
    }

    @Override
    public void G() {
    }

    @Override
    public void g() {
    }
}
