/*
 * Does the same as NativeAdContainerFiller: c inflates ad_native_big, fills it through
 * AdHelper.populateNativeAdView and swaps it in. loadFacebookNativeAd registers it for its AdMob
 * fallback.
 */
package app.ads;

import android.app.Activity;
import android.widget.LinearLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.livetrain.trainstatus.trainlocation.R;

public final class NativeAdFiller implements y2.j_2.a {
    public final Activity activity;
    public final LinearLayout container;

    public NativeAdFiller(Activity activity, LinearLayout container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public final void c(y2.j_2 nativeAd) {
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(
                R.layout.ad_native_big, null);
        AdHelper.populateNativeAdView(nativeAd, adView);
        // Clearing first leaves exactly one ad view even if c fires more than once.
        container.removeAllViews();
        container.addView(adView);
    }
}
