package unnamed;

/**
 * Animation spec with fixed values: 300 ms duration, 400 ms delay, a visibility threshold of 16
 * and no start delay.
 */
public final class FixedAnimationSpec implements xg3 {
    @Override
    public final long durationMillis() {
        return 300L;
    }

    @Override
    public final long delayMillis() {
        return 400L;
    }

    @Override
    public final float visibilityThreshold() {
        return 16.0F;
    }

    @Override
    public final long startDelayMillis() {
        return 0L;
    }
}
