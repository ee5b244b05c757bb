package unnamed;

/**
 * Base for types holding one value fixed at construction.
 */
public abstract class ValueHolder {

    public final Object value;

    public ValueHolder(Object m) {
        this.value = m;
    }
}
