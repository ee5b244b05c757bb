/*
 * Immutable pair of two Mapper2 values, kept in constructor order as first and second.
 */
package unnamed;

public class ScreenPair {
    public final Mapper2 first;
    public final Mapper2 second;

    public ScreenPair(Mapper2 screenA, Mapper2 screenB) {
        this.first = screenA;
        this.second = screenB;
    }
}
