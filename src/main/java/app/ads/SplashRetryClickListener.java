/*
 * On click, checks connectivity. With a network, it posts SplashDelayedTask on the stored Handler
 * after 4500 ms. Without one, it shows a short toast and calls showRetry again at once.
 */
package app.ads;

import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.livetrain.trainstatus.trainlocation.developers.SplashScreen;

public final class SplashRetryClickListener implements View.OnClickListener {
    public final SplashScreen splash;
    public final Handler handler;

    public SplashRetryClickListener(SplashScreen splash, Handler handler) {
        this.splash = splash;
        this.handler = handler;
    }

    @Override
    public final void onClick(View v) {
        if (AdHelper.isNetworkAvailable(splash)) {
            handler.postDelayed(new SplashDelayedTask(splash, handler), 4500L);
        } else {
            Toast.makeText(splash, "Cannot connect to Internet!", Toast.LENGTH_SHORT).show();
            splash.showRetry(handler);
        }
    }
}
