// Stand-in for Google's ads SDK (shrunk names): the ad listener. t(code) is a failed load, E()
// a loaded ad, C() an opened and s() a closed one.
package w2;

public abstract class c {
    public void t(int errorCode) {
    }

    public void E() {
    }

    public void C() {
    }

    public void s() {
    }

    public void G() {
    }

    public void g() {
    }
}
