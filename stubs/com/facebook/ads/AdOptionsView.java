// Stand-in for the Facebook ad SDK: the plain view of a native ad's choices icon.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdOptionsView extends View {
    /**
     * nativeAd and layout are ignored in this stub, and the view shows nothing, unlike the SDK's
     * view, which shows the ad choices icon.
     */
    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout layout) {
        super(context);
    }
}
