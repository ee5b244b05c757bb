package unnamed;

/** Two states that start at the same value (a haze area's local and screen positions). */
public final class MutableStatePair {
    public final MutableState primary;
    public final MutableState secondary;

    public MutableStatePair(Object initial) {
        this.primary = new MutableState(initial);
        this.secondary = new MutableState(initial);
    }
}
