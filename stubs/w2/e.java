// Stand-in for Google's ads SDK (shrunk names): an ad request and its builder.
package w2;

public final class e {
    public static final class a {
        public e a() {
            return new e();
        }
    }
}
