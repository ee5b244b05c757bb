package unnamed;

/** A text field cursor's blink as its draw reads it (DispatchLambda2 14): the cursor's alpha, 0 while it is off. */
public class CursorAnimation {
    public final AlphaState alphaState = new AlphaState(1.0f);

    /** The alpha as a float state. */
    public static final class AlphaState extends MutableState<Float> {
        public AlphaState(float value) {
            super(value);
        }

        public float getFloatValue() {
            return getValue();
        }
    }
}
