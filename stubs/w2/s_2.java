// Stand-in for Google's ads SDK (shrunk names): video options and their builder (a: start muted).
package w2;

public final class s_2 {
    public static final class a {
        public boolean a = true;

        /**
         * Ignores a; the real builder carries the start-muted choice into the options.
         */
        public s_2 a() {
            return new s_2();
        }
    }
}
