package unnamed;

/** The text toolbar's state as its items take it (ProcessTextHandler 0 and 1): whether they can be used. */
public final class n53 {
    public final boolean enabled;

    public n53(boolean enabled) {
        this.enabled = enabled;
    }
}
