/*
 * Receives a loaded AdMob native ad through c, inflates ad_native_big, fills it with
 * AdHelper.populateNativeAdView and makes it the container's only child. loadAdmobNativeAd
 * registers it.
 */
package app.ads;

import android.app.Activity;
import android.widget.LinearLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.livetrain.trainstatus.trainlocation.R;

public final class NativeAdContainerFiller implements y2.j_2.a {
    public final Activity activity;
    public final LinearLayout container;

    public NativeAdContainerFiller(Activity activity, LinearLayout container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public final void c(y2.j_2 nativeAd) {
        // Inflated with a null parent, so the XML root's layout params are dropped and addView
        // applies the container's defaults.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(
                R.layout.ad_native_big, null);
        AdHelper.populateNativeAdView(nativeAd, adView);
        container.removeAllViews();
        container.addView(adView);
    }
}
