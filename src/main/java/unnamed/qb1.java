package unnamed;

/** A layout's coordinates under their short name (qt1.c): i0 whether they are attached, x an offset of other coordinates in these. */
public interface qb1 extends Layer {
    default boolean i0() {
        return isAttached();
    }

    /** An offset in source's coordinates in these (localPositionOf). */
    default long x(Layer source, long offset) {
        return localPositionOf(source, offset);
    }
}
