// Stand-in for Google's ads SDK (shrunk names): the native listener wrapped for the loader.
package v3;

public final class g5_2 {
    public final y2.j_2.a a;

    public g5_2(y2.j_2.a a) {
        this.a = a;
    }
}
