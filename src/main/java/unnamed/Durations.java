package unnamed;

/** A run step's elapsed time and its text (ModelMapper.elapsedMillis, formatDuration) under the name HypernovaUiUtils calls. Waits on ModelMapper. */
public final class Durations {
    private Durations() {
    }

    public static Long elapsedMillis(RunStep step, long now) {
        return ModelMapper.elapsedMillis(step, now);
    }

    public static String format(LocalizedContext context, long millis) {
        return ModelMapper.formatDuration(context, millis);
    }
}
