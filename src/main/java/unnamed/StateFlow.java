package unnamed;

/** A state that can be written, under the name some callers give MutableState (MutableState is one). */
public interface StateFlow<T> extends MutableValue<T> {
}
