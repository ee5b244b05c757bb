package unnamed;

/**
 * A float state under the name the glass indicator keeps its offset in (IndicatorSupport.IndicatorCore): the top of
 * the indicator in the root, in pixels, as its placement callback (StateLambda) writes it. A ScaleState, as a vertical
 * drag's FloatAccumulator takes it (SwitchingPointerHandler kind 0).
 */
public final class AlphaState extends ScaleState {
    public AlphaState(float value) {
        super(value);
    }

    public float currentValue() {
        return getValue();
    }
}
