package unnamed;

/** The composer's marker of a slot never written (EmptyMarker.EMPTY), under the name the home's notice card and tab header read it by. */
public final class SlotValues {
    public static final EmptyMarker empty = EmptyMarker.EMPTY;

    private SlotValues() {
    }
}
