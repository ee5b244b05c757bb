package unnamed;

/** When a usage window is projected to run full. */
public final class PaceTiming {
    private PaceTiming() {
    }

    /** The time bound's window runs full, rounded to the nearest minute; 0 when it is not projected to before its reset (AppHelpers.roundToMinute). */
    public static long limitTime(UsageBound bound, long now) {
        return AppHelpers.roundToMinute(bound, now);
    }
}
