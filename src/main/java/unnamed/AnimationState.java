/*
 * Keeps an animated value in a mutable state holder, along with a velocity vector and two frame
 * timestamps. The value is read through valueState, and the inherited field g points at the same
 * holder. Velocity is stored as a FloatSeries and is turned back into a value only when
 * getVelocity is called.
 */
package unnamed;

public final class AnimationState extends td implements LongState {
    public final ScreenPair converter;
    public final HiddenSessionsFlow valueState;
    public FloatSeries velocity;
    public long lastFrameTimeNanos;
    public long finishedTimeNanos;
    public boolean isRunning;

    public AnimationState(ScreenPair converter, Object initialValue, FloatSeries initialVelocityVector, int defaults) {
        // Bit 4 of defaults drops the supplied vector, so the full constructor builds a fresh one.
        // For example, defaults=4 passes null. Both timestamps start at 0x8000000000000000L, which
        // is Long.MIN_VALUE, and isRunning starts false.
        this(converter, initialValue, ((defaults & 4) != 0 ? null : initialVelocityVector), 0x8000000000000000L, 0x8000000000000000L, false);
    }

    public AnimationState(ScreenPair converter, Object initialValue, FloatSeries initialVelocityVector, long lastFrameTimeNanos, long finishedTimeNanos, boolean isRunning) {
        this.converter = converter;
        this.valueState = AwakeUiKt.createMutableState(initialValue);
        // g and valueState must refer to the same holder, so a write through either one is seen by
        // getValue.
        this.g = this.valueState;
        // A supplied vector goes through Equality.copy. Otherwise the vector is built from
        // initialValue via converter.first and then reset.
        FloatSeries velocity = initialVelocityVector != null ? Equality.copy(initialVelocityVector) : ((FloatSeries) converter.first.map(initialValue));
        if (initialVelocityVector == null) {
            velocity.reset();
        }
        this.velocity = velocity;
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.finishedTimeNanos = finishedTimeNanos;
        this.isRunning = isRunning;
    }

    @Override
    public final Object getValue() {
        return this.valueState.getValue();
    }

    public final Object getVelocity() {
        // Converts the stored vector back to a value through converter.second.
        return this.converter.second.map(this.velocity);
    }

    @Override
    public final String toString() {
        return "AnimationState(value=" + this.valueState.getValue() + ", velocity=" + this.getVelocity() + ", isRunning=" + this.isRunning + ", lastFrameTimeNanos=" + this.lastFrameTimeNanos + ", finishedTimeNanos=" + this.finishedTimeNanos + ')';
    }
}
