package unnamed;

/** A Column's arrangements under the names the share and paused pages take them by: CENTER packs the children in its middle. */
public final class ArrangementSet {
    public static final VerticalArrangement CENTER = Arrangements.verticalCenter;

    private ArrangementSet() {
    }
}
