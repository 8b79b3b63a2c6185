// Stand-in for Google's ads SDK (shrunk names): the native ad loader's builder; s1 takes the
// native listener, p1 the ad listener, E2 the options, and v2 builds what w2.d loads with.
package v3;

import android.os.RemoteException;

public final class rk2 {
    public final String adUnitId;
    public g5_2 nativeListener;
    public ij2 adListener;

    rk2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void s1(g5_2 listener) throws RemoteException {
        nativeListener = listener;
    }

    public void p1(ij2 listener) throws RemoteException {
        adListener = listener;
    }

    /**
     * Drops the options; the real builder applies them to the ads it loads.
     */
    public void E2(o2_2 options) throws RemoteException {
    }

    public rk2 v2() throws RemoteException {
        return this;
    }
}
