package unnamed;

/**
 * The state of the subcompositions of a layout node (a SubcomposeLayout's). A reused node sets it
 * inactive until it is measured again.
 */
public final class SubcomposeLayoutState {
    private boolean active = true;

    public void setActive(boolean active) {
        this.active = active;
    }
}
