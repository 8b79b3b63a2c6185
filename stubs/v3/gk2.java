// Stand-in for Google's ads SDK (shrunk names): makes the native ad loader's builder.
package v3;

import android.content.Context;

public final class gk2 {
    private final String adUnitId;

    public gk2(yj2 clientFactory, Context context, String adUnitId, eb adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public Object b(Context context, boolean flag) {
        return new rk2(adUnitId);
    }
}
