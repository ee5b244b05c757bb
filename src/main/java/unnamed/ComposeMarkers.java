package unnamed;

/** The composer's empty slot marker (EmptyMarker.EMPTY) under the holder name the automation card reads. */
public final class ComposeMarkers {
    public static final EmptyMarker EMPTY = EmptyMarker.EMPTY;

    private ComposeMarkers() {
    }
}
