// Stand-in for Google's ads SDK (shrunk names): the client factory.
package v3;

public final class yj2 {
}
