package unnamed;

/** The magnifier's semantics key (MagnifierModifiers.magnifierPositionKey) under the name ComposeLambda 15 and 20 read. */
public final class ModifierMarkers {
    public static final MarkerKey MARKER = MagnifierModifiers.magnifierPositionKey;

    private ModifierMarkers() {
    }
}
