/*
 * One empty ScatterSet with capacity 0, shared under two names.
 */
package unnamed;

/** The shared empty ScatterSet. */
public final class ScatterSets {
    public static final ScatterSet EMPTY = new ScatterSet(0);
    public static final ScatterSet empty = EMPTY;

    private ScatterSets() {
    }
}
