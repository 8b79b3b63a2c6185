// Stand-in for Google's ads SDK (shrunk names): native ad options and their builder (d: video).
package y2;

import w2.s_2;

public final class c {
    public static final class a {
        public s_2 d;

        /**
         * Ignores d; the real builder carries the video options into what it builds.
         */
        public c a() {
            return new c();
        }
    }
}
