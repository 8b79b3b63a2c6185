// Stand-in for Google's ads SDK (shrunk names): the ad listener wrapped for the loader.
package v3;

public final class ij2 {
    public final w2.c a;

    public ij2(w2.c a) {
        this.a = a;
    }
}
