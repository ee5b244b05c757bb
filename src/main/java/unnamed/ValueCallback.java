package unnamed;

/** Takes a text field's new value (ComposeLambda 6 sends the value with the range set). */
public interface ValueCallback {
    void accept(Object value);
}
