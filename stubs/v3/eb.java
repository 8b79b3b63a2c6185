// Stand-in for Google's ads SDK (shrunk names): the mediation adapter creator.
package v3;

public final class eb {
}
