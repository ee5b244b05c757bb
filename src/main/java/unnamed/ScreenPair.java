package unnamed;

/**
 * Holds two actions; the class has no logic of its own.
 */
public final class ScreenPair {
    public final Mapper2 screenA;
    public final Mapper2 screenB;

    public ScreenPair(Mapper2 screenA, Mapper2 screenB) {
        this.screenA = screenA;
        this.screenB = screenB;
    }
}
