// Stand-in for Google's ads SDK (shrunk names): the interstitial manager; V() tells whether an
// ad is loaded.
package v3;

import android.os.RemoteException;

public final class zk2 {
    public boolean loaded;

    public boolean V() throws RemoteException {
        return loaded;
    }
}
