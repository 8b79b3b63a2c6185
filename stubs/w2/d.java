// Stand-in for Google's ads SDK (shrunk names): the native ad loader. A non-empty ad unit id
// hands a test ad to the native listener, an empty one t(3) to the ad listener, later on the
// main looper.
package w2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import v3.rk2;
import v3.w4_2;

public final class d {
    private final rk2 builder;

    public d(Context context, rk2 builder) {
        this.builder = builder;
    }

    /**
     * Ignores the request; the real loader fetches its ad over the network.
     */
    public void a(e request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (builder.adUnitId.isEmpty()) {
                builder.adListener.a.t(3);
            } else {
                builder.nativeListener.a.c(new w4_2(builder.adUnitId));
            }
        });
    }
}
