package unnamed;

/** The composer's empty marker under the holder name the update card reads it from. */
public final class ComposerSlots {
    public static final EmptySlot EMPTY = EmptyMarker.EMPTY;
}
