package unnamed;

/**
 * Base for types holding one value fixed at construction.
 */
public abstract class ValueHolder {

    public final Object value;

    public ValueHolder(Object m) {
        this.value = m;
    }

    /** value under the name a state's reader calls (SwitchTask 15 reads the lazy list's latest content so). */
    public Object getValue() {
        return value;
    }
}
