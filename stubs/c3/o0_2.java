// Stand-in for Google's ads SDK (shrunk names): precondition checks.
package c3;

public final class o0_2 {
    public static <T> T g(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
