package unnamed;

/** A time in milliseconds, as KindedFunction's timed-wait kind (which nothing builds) reads it: plainest form (lead 13:20). */
public final class TimeHolder {
    public long millis;
}
