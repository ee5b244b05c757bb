package unnamed;

/** Modifier node and layout coordinate helpers under a short name. */
public final class q31 {
    private q31() {
    }

    /** Invalidates a node's semantics; nothing collects semantics yet (no accessibility tree), so there is nothing to redo. */
    public static void H(ModifierNode node) {
    }

    /** The rectangle at offset of size (both packed float bits, x or width high). */
    public static tf2 m(long offset, long size) {
        float left = OffsetMath.x(offset);
        float top = OffsetMath.y(offset);
        return new tf2(left, top, left + OffsetMath.x(size), top + OffsetMath.y(size));
    }

    /** A layout's coordinates as another layout's maps offsets from them. */
    public static Layer C(qb1 coordinates) {
        return coordinates;
    }
}
