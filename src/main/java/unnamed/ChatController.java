package unnamed;

/** The state that holds an automation draft (SkyScene's default kind; a MutableState is one). */
public interface ChatController<T> extends LongState<T> {
    void setValue(T value);
}
