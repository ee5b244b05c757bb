package unnamed;

/**
 * The composer under the short names some callers use (Composer is one): j reads a composition local, c tells whether
 * a float changed since the last composition, O reads the remembered slot and i0 writes it.
 */
public interface Composer2 {
    Object consume(Object local);

    boolean changed(float value);

    Object rememberedValue();

    void updateRememberedValue(Object value);

    default Object j(Object local) {
        return consume(local);
    }

    default boolean c(float value) {
        return changed(value);
    }

    default Object O() {
        return rememberedValue();
    }

    default void i0(Object value) {
        updateRememberedValue(value);
    }
}
