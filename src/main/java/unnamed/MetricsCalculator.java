package unnamed;

import android.content.Context;

/**
 * Computes the bounds of the window a context shows in (ActionDispatcher3 kind 8 measures the window size with it).
 * MetricsApi34, MetricsApi30 and MetricsLegacy hold one for their API levels.
 */
public abstract class MetricsCalculator {
    public static final MetricsCalculator INSTANCE = MetricsApi30.calculator;

    public abstract BoundsInfo compute(Context context, Object options);
}
