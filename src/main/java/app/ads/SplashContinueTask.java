/*
 * A Runnable for the splash screen that opens StartingActivity through SplashScreen.openActivity
 * once both shared interstitials exist. Otherwise it calls showRetry and passes on the same
 * Handler. Its body matches SplashDelayedTask.
 */
package app.ads;

import android.content.Intent;
import android.os.Handler;

import com.livetrain.trainstatus.trainlocation.developers.SplashScreen;
import com.livetrain.trainstatus.trainlocation.developers.StartingActivity;

public final class SplashContinueTask implements Runnable {
    public final SplashScreen splash;
    public final Handler handler;

    public SplashContinueTask(SplashScreen splash, Handler handler) {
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
