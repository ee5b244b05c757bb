package unnamed;

/** The composer's "nothing remembered yet" marker (EmptyMarker.EMPTY) under the name SkyStatusUi reads it by. */
public final class RememberSentinel {
    public static final EmptyMarker EMPTY = EmptyMarker.EMPTY;

    private RememberSentinel() {
    }
}
