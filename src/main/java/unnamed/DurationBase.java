package unnamed;

/** An animation whose length follows from its start and end values and start velocity, in nanoseconds. */
public interface DurationBase {
    long computeDuration(FloatSeries initialValues, FloatSeries targetValues, FloatSeries initialVelocities);
}
