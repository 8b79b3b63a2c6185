// Stand-in for Google's ads SDK (shrunk names): banner sizes; f is the standard banner.
package w2;

public final class f {
    /**
     * Carries no dimensions here, unlike the real standard banner of 320 by 50 dp.
     */
    public static final f f = new f();
}
