/*
 * Launcher activity that copies the ad ids from string resources into AdHelper's static fields and
 * creates the Facebook and AdMob interstitial slots. When AdHelper.isNetworkAvailable is true it
 * posts SplashContinueTask to run 3000 ms later; otherwise it shows the retry view at once. The
 * same main-looper handler goes to both the task and the retry listener. openActivity is the way
 * onward: with ads off it starts the intent directly, and otherwise it shows the chosen network's
 * interstitial and leaves the listener holding the intent to start the screen.
 */
package com.livetrain.trainstatus.trainlocation.developers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.ads.AdHelper;
import app.ads.AdmobInterstitialListener;
import app.ads.FacebookInterstitialListener;
import app.ads.SplashContinueTask;
import app.ads.SplashRetryClickListener;

import com.facebook.ads.InterstitialAd;
import com.livetrain.trainstatus.trainlocation.R;

/**
 * The launcher screen: sets up the ad ids and both interstitial slots, then goes on to
 * StartingActivity after the splash delay, or shows the retry prompt when offline.
 */
public class SplashScreen extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        AdHelper.facebookBannerId = getString(R.string.facebook_banner_id);
        AdHelper.facebookNativeId = getString(R.string.facebook_native_id);
        AdHelper.facebookInterstitialId = getString(R.string.facebook_interstitial_id);
        AdHelper.admobBannerId = getString(R.string.admob_banner_id);
        AdHelper.admobNativeId = getString(R.string.admob_native_id);
        AdHelper.admobInterstitialId = getString(R.string.admob_interstitial_id);
        // The ids must be set first, because this slot takes the Facebook id just read and the
        // AdMob slot gets its unit id two lines below.
        AdHelper.facebookInterstitial = new InterstitialAd(this, AdHelper.facebookInterstitialId);
        AdHelper.admobInterstitial = new w2.l_2(this);
        AdHelper.admobInterstitial.setAdUnitId(AdHelper.admobInterstitialId);
        Handler handler = new Handler(Looper.getMainLooper());
        if (AdHelper.isNetworkAvailable(this)) {
            handler.postDelayed(new SplashContinueTask(this, handler), 3000L);
        } else {
            showRetry(handler);
        }
    }

    /**
     * Shows an interstitial of the chosen network first; its listener opens intent afterwards.
     */
    public void openActivity(Intent intent) {
        // With ads on, only the exact, case-sensitive name "Facebook" takes the Facebook branch;
        // any other name, such as "AdMob", takes the AdMob one.
        if (!AdHelper.adsEnabled) {
            AdHelper.startActivityWithTransition(this, intent);
        } else if (AdHelper.networkName.equals("Facebook")) {
            // The listener is set before the ad is shown so that the callbacks carry this intent;
            // each call replaces the previous listener.
            AdHelper.facebookInterstitial.setAdListener(
                    new FacebookInterstitialListener(this, intent));
            AdHelper.showFacebookInterstitial();
        } else {
            AdHelper.admobInterstitial.b(new AdmobInterstitialListener(this, intent));
            AdHelper.showAdmobInterstitial();
        }
    }

    public void showRetry(Handler handler) {
        View retry = findViewById(R.id.retry);
        retry.setVisibility(View.VISIBLE);
        retry.setOnClickListener(new SplashRetryClickListener(this, handler));
    }
}
