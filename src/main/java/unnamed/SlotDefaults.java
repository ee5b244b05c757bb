package unnamed;

/** The composer's empty slot under the name ComposeLambda compares with (EmptyMarker.EMPTY), and no item animations. */
public abstract class SlotDefaults {
    public static final EmptyMarker EMPTY = EmptyMarker.EMPTY;
    /** A lazy list item's animations before it is measured (ItemMeasurer): none. */
    public static final ItemSlot[] EMPTY_SLOTS = new ItemSlot[0];
}
