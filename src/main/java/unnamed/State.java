package unnamed;

/**
 * A value that composition can read and observe.
 */
public interface State<T> extends LongState<T>, nz2<T> {
    T getValue();
}
