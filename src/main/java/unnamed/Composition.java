package unnamed;

/**
 * A composition that can be torn down.
 */
public interface Composition {
    void dispose();
}
