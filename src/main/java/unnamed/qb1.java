package unnamed;

/** A layout's coordinates under their short name (qt1.c): i0 whether they are attached. */
public interface qb1 extends Layer {
    default boolean i0() {
        return isAttached();
    }
}
