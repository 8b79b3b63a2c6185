// Stand-in for the Facebook ad SDK: a banner that shows a test text for a non-empty placement id
// and fails for an empty one. Results arrive later on the main looper.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AdView extends LinearLayout implements Ad {
    private final String placementId;
    private AdListener listener;

    /**
     * adSize is ignored in this stub, whereas the SDK sizes the banner by it, 50 dp high for
     * BANNER_HEIGHT_50.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placementId.isEmpty()) {
                if (listener != null) {
                    listener.onError(this, new AdError("No fill"));
                }
                return;
            }
            TextView text = new TextView(getContext());
            text.setText("Facebook test banner " + placementId);
            addView(text);
            if (listener != null) {
                listener.onAdLoaded(this);
            }
        });
    }
}
