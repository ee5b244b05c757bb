package unnamed;

/**
 * An animation of an AnimatedValueState to a target (its animateTo): the spring the spec makes for the converter (a
 * ShadowElement gives a ShadowDrawerImpl), and the start, target and start velocity as the converter's vectors.
 */
public final class MessageSource {
    public final ScreenPair converter;
    public final ShadowDrawerImpl spring;
    public final Object targetValue;
    public final FloatSeries initialVector;
    public final FloatSeries targetVector;
    public final FloatSeries initialVelocity;

    public MessageSource(Object spec, ScreenPair converter, Object initialValue, Object targetValue, FloatSeries initialVelocity) {
        this.converter = converter;
        // A repeating spec (RepeatableAnimationSpec, ActionRunner3 mode 4) makes no spring: it runs by itself.
        this.spring = spec instanceof ValueWrapper ? (ShadowDrawerImpl) ((ValueWrapper) spec).create(converter) : null;
        this.targetValue = targetValue;
        this.initialVector = (FloatSeries) converter.first.map(initialValue);
        this.targetVector = (FloatSeries) converter.first.map(targetValue);
        this.initialVelocity = initialVelocity;
    }
}
