package unnamed;

/**
 * A composition that can be torn down.
 */
public interface Composition {
    void dispose();

    /** dispose under the name a wrapping composition tells its original composition by (every dispose of the wrapper, repeated ones too). */
    default void notifyDisposed() {
        dispose();
    }
}
