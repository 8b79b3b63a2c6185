// Stand-in for Google's ads SDK (shrunk names): a banner that shows a test text for a non-empty
// ad unit id and fails for an empty one. Results arrive later on the main looper.
package w2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class h_2 extends LinearLayout {
    private String adUnitId = "";
    private c listener;

    public h_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Ignores the size, which the real banner uses to request and lay out its ad.
     */
    public void setAdSize(f adSize) {
    }

    public void setAdListener(c listener) {
        this.listener = listener;
    }

    public void a(e request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId.isEmpty()) {
                if (listener != null) {
                    listener.t(3);
                }
                return;
            }
            TextView text = new TextView(getContext());
            text.setText("AdMob test banner " + adUnitId);
            addView(text);
            if (listener != null) {
                listener.E();
            }
        });
    }
}
