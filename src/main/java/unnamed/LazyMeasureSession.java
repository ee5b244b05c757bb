package unnamed;

/** What BoxWithConstraints hands its content (LambdaWrapper 6 and 7): the constraints it is measured in, a ConstraintsHolder. */
public final class LazyMeasureSession extends ConstraintsHolder {
    public final LazyMeasureScope scope;

    public LazyMeasureSession(LazyMeasureScope scope, long constraints) {
        super(constraints);
        this.scope = scope;
    }
}
