package unnamed;

/** The remembered-slot marker (EmptyMarker.EMPTY) under the holder name the trigger editor reads it from. */
public final class RememberMarker {
    private RememberMarker() {
    }

    public static final EmptyMarker EMPTY = EmptyMarker.EMPTY;
}
