package unnamed;

/** A glass indicator's key, read when asked: key gives the text the indicator was keyed by. */
public final class SchemeSource {
    public final Provider2 key;

    public SchemeSource(Provider2 key) {
        this.key = key;
    }
}
