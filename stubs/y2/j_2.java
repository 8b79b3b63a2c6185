// Stand-in for Google's ads SDK (shrunk names): a native ad (a: advertiser, b: price, c: star
// rating, d: store) and the listener that receives a loaded one.
package y2;

public abstract class j_2 {
    public abstract String a();

    public abstract String b();

    public abstract Double c();

    public abstract String d();

    public interface a {
        void c(j_2 nativeAd);
    }
}
