package unnamed;

/**
 * What the composer hands back from rememberedValue() for a slot that holds nothing yet.
 */
public final class EmptyMarker {
    public static final Object EMPTY = new EmptyMarker();

    private EmptyMarker() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
