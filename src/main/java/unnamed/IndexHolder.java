package unnamed;

/** An overflow menu entry's key: its place in the list it was made from (HypernovaUtils.populateShareTargets). */
public final class IndexHolder {
    public final int index;

    public IndexHolder(int index) {
        this.index = index;
    }
}
