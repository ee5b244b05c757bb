package unnamed;

/** The names a pick falls back on (SwitchTask kinds 19 and 20): the one preferred, and the one to take when none is set. */
public final class NameHint {
    public final String preferred;
    public final String fallback;

    public NameHint(String preferred, String fallback) {
        this.preferred = preferred;
        this.fallback = fallback;
    }
}
