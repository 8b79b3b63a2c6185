// Stand-in for Google's ads SDK (shrunk names): the singleton that holds the client factory b.
package v3;

public final class jk2 {
    public static final jk2 j = new jk2();
    public final yj2 b = new yj2();
}
