package unnamed;

/** A state that can be written, as the screens and the web views type it (MutableState is one). */
public interface MutableValue<T> extends tu1<T> {
}
