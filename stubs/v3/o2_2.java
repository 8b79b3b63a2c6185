// Stand-in for Google's ads SDK (shrunk names): native ad options wrapped for the loader.
package v3;

public final class o2_2 {
    /**
     * Drops the options; the real wrapper passes them on to the loader.
     */
    public o2_2(y2.c options) {
    }
}
