/*
 * Adds a default duration to DurationBase, computed from step and delay counts alone.
 */
package unnamed;

public interface DurationProvider extends DurationBase {
    int getStepCount();

    int getDelayCount();

    @Override
    default long computeDuration(FloatSeries initialValues, FloatSeries targetValues, FloatSeries initialVelocities) {
        int stepCount = getStepCount();
        int delayCount = getDelayCount();
        // Each count unit is 1_000_000 units of time, and the series arguments are ignored.
        // Example: 3 steps and 2 delays give 5_000_000.
        long totalTime = (stepCount + delayCount) * 1_000_000L;
        return totalTime;
    }
}
