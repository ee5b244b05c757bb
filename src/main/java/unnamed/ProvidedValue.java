package unnamed;

/**
 * A value given to a composition local for the content composed under it (see Composer.provide).
 */
public class ProvidedValue {
    public final Object local;
    public final Object value;

    public ProvidedValue(Object local, Object value) {
        this.local = local;
        this.value = value;
    }
}
