package unnamed;

/** A boolean that a callback sets and its caller reads afterwards. */
public final class Flag {
    public boolean value;
    /** ActionTask 11's one-shot flag: set before its step runs, so the step fires once. */
    public boolean consumed;
}
