/*
 * Carries an InitStatus owner and an attached flag, with no methods of its own.
 */
package unnamed;

public final class ScopeHolder extends UtilsKt {
    public InitStatus owner;
    public boolean attached;
}
