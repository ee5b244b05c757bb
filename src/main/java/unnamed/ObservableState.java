package unnamed;

/** A state that can be written, under the name some callers give MutableState (MutableState is one; a k42 too). */
public interface ObservableState<T> extends MutableValue<T>, k42<T> {
}
