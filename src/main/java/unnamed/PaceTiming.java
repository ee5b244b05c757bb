package unnamed;

/** When a usage window is projected to run full. */
public final class PaceTiming {
    private PaceTiming() {
    }

    /** The time bound's window runs full, rounded to the nearest minute; 0 when it is not projected to before its reset. */
    public static long limitTime(UsageBound bound, long now) {
        UsageLimit limit = bound.limit;
        return limit instanceof TimeLimit ? (((TimeLimit) limit).remainingMs + now + 30000L) / 60000L * 60000L : 0L;
    }
}
