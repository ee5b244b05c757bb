package unnamed;

/**
 * The composer's empty slot (EmptyMarker.EMPTY, a slot never written) under the names AnimationSpecs.observeChange
 * (EMPTY) and ColorUtils' close button (empty) read it by.
 */
public final class Slots {
    public static final EmptyMarker EMPTY = EmptyMarker.EMPTY;
    public static final EmptyMarker empty = EMPTY;

    private Slots() {
    }
}
