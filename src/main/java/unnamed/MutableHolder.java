package unnamed;

/** A state holding a value that its owner sets (the insets listener's ruler rectangles). */
public interface MutableHolder<T> extends LongState<T> {
}
