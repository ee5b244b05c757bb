package unnamed;

/**
 * What the composer hands back from rememberedValue() for a slot that holds nothing yet.
 */
public final class EmptyMarker implements f {
    public static final EmptyMarker EMPTY = new EmptyMarker();
    /** The same marker under the name SettingsContentLambda and LocalStateProvider read. */
    public static final EmptyMarker INSTANCE = EMPTY;

    private EmptyMarker() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
