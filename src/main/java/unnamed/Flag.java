package unnamed;

/** A boolean that a callback sets and its caller reads afterwards. */
public final class Flag {
    public boolean value;
}
