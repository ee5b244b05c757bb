package unnamed;

/**
 * Holds two actions; the class has no logic of its own.
 */
public final class ScreenPair {
    public final Action2 screenA;
    public final Action2 screenB;

    public ScreenPair(Action2 screenA, Action2 screenB) {
        this.screenA = screenA;
        this.screenB = screenB;
    }
}
