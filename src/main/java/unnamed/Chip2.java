package unnamed;

/** A chip whose text an edit sets (TaggedFunction kind 23). */
public final class Chip2 {
    public String text;
}
