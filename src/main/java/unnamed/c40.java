package unnamed;

/** The composer's empty slot (EmptyMarker.EMPTY) under the short holder name its callers read it from. */
public final class c40 {
    public static final EmptyMarker a = EmptyMarker.EMPTY;

    private c40() {
    }
}
