package unnamed;

/** A length in dp, boxed, under the name the chat panel's usage chip gives its body inset. */
public final class InsetValue extends PaintState {
    public InsetValue(float value) {
        super(value);
    }
}
