package unnamed;

/** The id of the last removed item, read as a state (SessionVisibility.lastRemovedId); null before the first. */
public final class DdsVerifier extends MutableState<String> {
    public DdsVerifier() {
        super(null);
    }
}
