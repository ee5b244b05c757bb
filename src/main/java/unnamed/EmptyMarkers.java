package unnamed;

/** The composer's empty slot marker (EmptyMarker.EMPTY) under the holder name the access mode picker reads. */
public final class EmptyMarkers {
    private EmptyMarkers() {
    }

    public static final EmptyMarker EMPTY = EmptyMarker.EMPTY;
}
