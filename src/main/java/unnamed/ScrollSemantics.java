package unnamed;

/** A lazy list's scroll as its scroll indicator's semantics read it (ComposeUtils.scrollbarSemantics). */
public final class ScrollSemantics {
    public final ListState state;

    public ScrollSemantics(ListState state) {
        this.state = state;
    }
}
