package unnamed;

/** The composer's empty slot under the name PairingScreen reads it by. */
public final class ComposerMarkers {
    public static final EmptyMarker EMPTY = EmptyMarker.EMPTY;

    private ComposerMarkers() {
    }
}
