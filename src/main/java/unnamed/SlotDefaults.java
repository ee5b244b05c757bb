package unnamed;

/** The composer's empty slot under the name ComposeLambda compares with (EmptyMarker.EMPTY). */
public abstract class SlotDefaults {
    public static final EmptyMarker EMPTY = EmptyMarker.EMPTY;
}
