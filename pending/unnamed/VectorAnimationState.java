/*
 * Precomputes a decay (fling) animation over a vector value. The constructor converts the initial
 * value into a FloatSeries and derives the resting target, the total duration and the end
 * velocity. valueAt and velocityAt then sample the decay spec at a given time in nanoseconds.
 * Values move between the caller's type and vectors through the two mappers in typeConverter. Once
 * isFinishedAt reports the time as finished, both samplers return the precomputed end results
 * instead of recomputing them.
 */
package unnamed;

public final class VectorAnimationState implements TimedAnimation {
    public final DecayVectorSpec animationState;
    public final ScreenPair typeConverter;
    public final Object initialValue;
    /**
     * Holds the initial value in vector form, not a velocity; valueAt uses it as each component's
     * starting position.
     */
    public final FloatSeries startVelocity;
    /**
     * The initial velocity as passed in; valueAt reads each component's fling from it.
     */
    public final FloatSeries endVelocity;
    public final Object currentValue;
    public final long durationNanos;
    public final FloatSeries currentVelocity;

    public VectorAnimationState(SourceHolder3 sourceHolder3, ScreenPair screenPair, Object initialValue, FloatSeries initialVelocity) {
        DecayVectorSpec spec = new DecayVectorSpec(sourceHolder3.decaySpec);
        this.animationState = spec;
        this.typeConverter = screenPair;
        this.initialValue = initialValue;
        this.startVelocity = (FloatSeries) screenPair.first.map(initialValue);
        this.endVelocity = Equality.copy(initialVelocity);
        this.currentValue = screenPair.second.map(this.animationState.targetValue(this.startVelocity, initialVelocity));
        // The spec's velocity vector is created lazily with the same shape as the start vector,
        // and its size sets how many components the duration loop visits.
        if ((FloatSeries) this.animationState.velocityVector == null) {
            this.animationState.velocityVector = this.startVelocity.newVector();
        }
        FloatSeries velocityVector = (FloatSeries) this.animationState.velocityVector;
        if (velocityVector == null) {
            Equality.throwUninitialized("velocityVector");
            throw null;
        }
        int size = velocityVector.size();
        long duration = 0L;
        for (int i = 0; i < size; i++) {
            FloatDecayHolder holder = (FloatDecayHolder) this.animationState.decay;
            float velocity = initialVelocity.get(i);
            // Each component's duration is exp(deceleration / (rate − 1)) seconds, truncated to
            // whole milliseconds and then scaled to nanoseconds, and the longest component wins.
            // For example, 0.4567 s becomes 456 ms, stored as 456,000,000 ns.
            duration = Math.max(duration, (long) (Math.exp(((FlingCalculator) holder.calculator).deceleration(velocity) / (FlingConstants.decelerationRate - 1.0)) * 1000.0) * 1000000L);
        }
        this.durationNanos = duration;
        // The velocity is sampled once at the computed duration so that velocityAt can return it
        // directly after the animation ends.
        this.currentVelocity = Equality.copy(this.animationState.velocityAt(this.durationNanos, this.startVelocity, initialVelocity));
        int size2 = this.currentVelocity.size();
        // the velocity at the end of the animation is clamped to zero
        for (int i = 0; i < size2; i++) {
            FloatSeries velocities = this.currentVelocity;
            float value = velocities.get(i);
            velocities.set(FloatMath.coerceIn(value, -0.0f, 0.0f), i);
        }
    }

    @Override
    public final boolean isInfinite() {
        return false;
    }

    @Override
    public final Object valueAt(long time) {
        if (!isFinishedAt(time)) {
            Mapper2 mapper2 = this.typeConverter.second;
            DecayVectorSpec spec = this.animationState;
            FloatSeries valueVector = (FloatSeries) spec.valueVector;
            FloatSeries start = this.startVelocity;
            if (valueVector == null) {
                spec.valueVector = start.newVector();
            }
            FloatSeries valueVector2 = (FloatSeries) spec.valueVector;
            if (valueVector2 == null) {
                Equality.throwUninitialized("valueVector");
                throw null;
            }
            int size = valueVector2.size();
            int i = 0;
            FloatSeries values;
            while (true) {
                values = (FloatSeries) spec.valueVector;
                if (i >= size) {
                    break;
                }
                if (values == null) {
                    Equality.throwUninitialized("valueVector");
                    throw null;
                }
                FloatDecayHolder holder = (FloatDecayHolder) spec.decay;
                float startValue = start.get(i);
                float velocity = this.endVelocity.get(i);
                // Time is reduced to whole milliseconds to match the fling duration, and a zero
                // duration yields fraction 1, the fully travelled distance. For example,
                // 150,000,000 ns is 150 ms, and against a 600 ms fling it gives fraction 0.25.
                long millis = time / 1000000L;
                FlingInfo info = ((FlingCalculator) holder.calculator).flingInfo(velocity);
                long duration = info.duration;
                float fraction = duration > 0L ? (float) millis / duration : 1.0f;
                float distance = info.distance;
                // Position is the start plus the fling distance scaled by the spline coefficient
                // at that fraction, signed by the direction of the initial velocity.
                values.set(Math.signum(info.initialVelocity) * distance * SplineSample.at(fraction).distanceCoefficient + startValue, i);
                i++;
            }
            if (values == null) {
                Equality.throwUninitialized("valueVector");
                throw null;
            }
            // The spec's value vector is scratch storage that is overwritten on every call; only
            // the mapped result leaves this method.
            return mapper2.map(values);
        }
        return this.currentValue;
    }

    @Override
    public final long durationNanos() {
        return this.durationNanos;
    }

    @Override
    public final ScreenPair typeConverter() {
        return this.typeConverter;
    }

    @Override
    public final Object targetValue() {
        return this.currentValue;
    }

    @Override
    public final FloatSeries velocityAt(long time) {
        if (!isFinishedAt(time)) {
            return this.animationState.velocityAt(time, this.startVelocity, this.endVelocity);
        }
        return this.currentVelocity;
    }
}
