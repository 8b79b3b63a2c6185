// Stand-in for Google's ads SDK (shrunk names): the interstitial's delegate; e, its manager,
// stays null until the first load.
package v3;

public final class qm2 {
    public zk2 e;
}
