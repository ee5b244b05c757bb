package unnamed;

/** A nesting depth: CountHandle of a kind other than 0 raises and lowers it. */
public final class Tracker {
    public int nestedCount;
}
