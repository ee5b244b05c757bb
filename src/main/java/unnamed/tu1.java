package unnamed;

/** A state that can be written, as the coroutines and screens type it (MutableState is one). */
public interface tu1<T> extends State<T> {
    void setValue(T value);
}
