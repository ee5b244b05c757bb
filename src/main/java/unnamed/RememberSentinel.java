package unnamed;

/** The remembered-slot marker (EmptyMarker.EMPTY) under the holder name the sky panel reads it from. */
public final class RememberSentinel {
    private RememberSentinel() {
    }

    public static final EmptyMarker EMPTY = EmptyMarker.EMPTY;
}
