package unnamed;

/** One group of a match: its text (a) and where it stands in the input. */
public final class MatchResultItem {
    public final String a;
    public final t61 range;

    public MatchResultItem(String a, t61 range) {
        this.a = a;
        this.range = range;
    }
}
