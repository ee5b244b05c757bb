package unnamed;

/** A state read by its value, under the name some callers give State (every State is one). */
public interface LongState<T> {
    T getValue();
}
