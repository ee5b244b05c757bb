package unnamed;

/** A state read by its value, under the short name some callers give State (every State is one). */
public interface nz2<T> {
    T getValue();
}
