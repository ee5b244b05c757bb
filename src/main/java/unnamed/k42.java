package unnamed;

/** A state that can be written, under the short name some callers give MutableState (MutableState is one). */
public interface k42<T> extends MutableValue<T> {
}
