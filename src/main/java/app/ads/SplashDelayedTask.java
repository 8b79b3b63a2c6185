/*
 * Makes the same interstitial check as SplashContinueTask. SplashRetryClickListener posts this
 * task 4500 ms after a retry click when a network is available, so the check runs 4.5 s later.
 */
package app.ads;

import android.content.Intent;
import android.os.Handler;

import com.livetrain.trainstatus.trainlocation.developers.SplashScreen;
import com.livetrain.trainstatus.trainlocation.developers.StartingActivity;

public final class SplashDelayedTask implements Runnable {
    public final SplashScreen splash;
    public final Handler handler;

    public SplashDelayedTask(SplashScreen splash, Handler handler) {
        this.splash = splash;
        this.handler = handler;
    }

    @Override
    public final void run() {
        // Continue only once both interstitials have been set up
        if (AdHelper.facebookInterstitial != null && AdHelper.admobInterstitial != null) {
            splash.openActivity(new Intent(splash, StartingActivity.class));
        } else {
            splash.showRetry(handler);
        }
    }
}
