package unnamed;

/** The index intervals a lazy list measures beyond what it shows, while a search beyond its bounds asks for them. */
public final class BeyondBoundsInfo {
    public final IntervalVector intervals = new IntervalVector();
}
