package unnamed;

/**
 * A value shown at a scale and an offset, each a float state: FloatValueConsumer mode 0 sets the scale (when it differs),
 * its other modes the offset. The first commit names it AnimationSpec there, another class than the build's.
 */
public final class ScaleOffsetState {
    public final ScaleState scale = new ScaleState(1.0f);
    public final ScaleState offset = new ScaleState(0.0f);
}
