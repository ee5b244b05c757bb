package unnamed;

/**
 * A text field as its set-selection action sees it (ComposeLambda 6): how its offsets map to the text it shows,
 * whether it is enabled, its value, its selection state and the state that takes its new values.
 */
public final class TextFieldInput {
    public final OffsetMapping offsetMapping;
    public final boolean enabled;
    public final FieldValue value;
    public final SelectionManager selectionManager;
    public final Sink state;

    public TextFieldInput(OffsetMapping offsetMapping, boolean enabled, FieldValue value, SelectionManager selectionManager,
            Sink state) {
        this.offsetMapping = offsetMapping;
        this.enabled = enabled;
        this.value = value;
        this.selectionManager = selectionManager;
        this.state = state;
    }

    /** The field's state: the callback its new values go to. */
    public static final class Sink {
        public final ValueCallback callback;

        public Sink(ValueCallback callback) {
            this.callback = callback;
        }
    }
}
