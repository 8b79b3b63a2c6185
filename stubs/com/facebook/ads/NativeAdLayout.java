// Stand-in for the Facebook ad SDK: the plain layout that a native ad is built in.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

public class NativeAdLayout extends LinearLayout {
    public NativeAdLayout(Context context) {
        super(context);
    }
}
