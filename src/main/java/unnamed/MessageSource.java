package unnamed;

/**
 * An animation of an AnimatedValueState to a target (its animateTo): the spring the spec makes for the converter (a
 * ShadowElement gives a ShadowDrawerImpl; another spec makes none and runs as a tween, RunSessionCoroutine's), and the
 * start, target and start velocity as the converter's vectors.
 */
public final class MessageSource {
    public final ScreenPair converter;
    public final Object spec;
    public final ShadowDrawerImpl spring;
    public final Object targetValue;
    public final FloatSeries initialVector;
    public final FloatSeries targetVector;
    public final FloatSeries initialVelocity;

    public MessageSource(Object spec, ScreenPair converter, Object initialValue, Object targetValue, FloatSeries initialVelocity) {
        this.converter = converter;
        this.spec = spec;
        this.spring = spec instanceof ValueWrapper ? (ShadowDrawerImpl) ((ValueWrapper) spec).create(converter) : null;
        this.targetValue = targetValue;
        this.initialVector = (FloatSeries) converter.first.map(initialValue);
        this.targetVector = (FloatSeries) converter.first.map(targetValue);
        this.initialVelocity = initialVelocity;
    }
}
