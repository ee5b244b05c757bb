package unnamed;

/** The timings and threshold of a touch gesture configuration (FixedAnimationSpec gives fixed ones). */
public interface xg3 {
    long durationMillis();

    long delayMillis();

    float visibilityThreshold();

    long startDelayMillis();
}
