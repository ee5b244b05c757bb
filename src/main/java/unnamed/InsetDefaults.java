package unnamed;

/** A node's touch-bounds expansion, packed by Packing.packInts: NONE widens nothing. */
public final class InsetDefaults {
    public static final int BASE = 0;
    public static final long NONE = 0L;

    private InsetDefaults() {
    }
}
