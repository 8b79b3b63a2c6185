// Stand-in for Google's ads SDK (shrunk names): an interstitial that loads a test ad for a
// non-empty ad unit id and fails for an empty one. Results arrive later on the main looper.
package w2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import v3.qm2;
import v3.zk2;

public final class l_2 {
    public final qm2 a_4 = new qm2();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String adUnitId = "";
    private c listener;

    public l_2(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void b(c listener) {
        this.listener = listener;
    }

    /** Loads an ad; the manager exists from the first load on. */
    public void a(e request) {
        if (a_4.e == null) {
            a_4.e = new zk2();
        }
        handler.post(() -> {
            if (adUnitId.isEmpty()) {
                listener.t(3);
            } else {
                a_4.e.loaded = true;
                listener.E();
            }
        });
    }

    /** Shows a loaded ad, which the user closes at once; does nothing when none is loaded. */
    public void e() {
        if (a_4.e == null || !a_4.e.loaded) {
            return;
        }
        a_4.e.loaded = false;
        // Opens and closes at once; the real interstitial shows a full-screen ad and reports
        // closing only when the user dismisses it.
        handler.post(() -> {
            listener.C();
            listener.s();
        });
    }
}
