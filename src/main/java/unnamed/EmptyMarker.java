package unnamed;

/**
 * What the composer hands back from rememberedValue() for a slot that holds nothing yet.
 */
public final class EmptyMarker extends TaggedObject implements f, MarkerObject, SlotMarker, EmptyValue, EmptySlot {
    public static final EmptyMarker EMPTY = new EmptyMarker();
    /** The same marker under the name SettingsContentLambda and LocalStateProvider read. */
    public static final EmptyMarker INSTANCE = EMPTY;
    /** EMPTY under the name some screens read, typed as the marker they declare it with. */
    public static final EmptyMarker marker = EMPTY;
    /** EMPTY under the name the session header reads, typed as the SlotMarker it declares it with. */
    public static final EmptyMarker VALUE = EMPTY;
    /** EMPTY under the name the browse chips read, typed as the EmptyValue they declare it with. */
    public static final EmptyMarker SENTINEL = EMPTY;

    private EmptyMarker() {
        super(0);
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
