package unnamed;

import java.util.List;

public final class Time implements ComposeDefaults {

    public final String at;
    public final List days;
    /** days, under the name ActionDispatcher3 (kind 3) reads a trigger's days by. */
    public final List items;

    public Time(String at, List days) {
        this.at = at;
        this.days = days;
        this.items = days;
    }

    /** Copies {@code time}; a set bit in {@code mask} keeps that value of {@code time}. */
    /** DispatchLambda2 3's name for copy. */
    public static Time copyWith(Time time, String at, List days, int mask) {
        return copy(time, at, days, mask);
    }

    public static Time copy(Time time, String at, List days, int mask) {
        // Bit 1 keeps time.at and bit 2 keeps time.days. For example, mask 3 returns a copy equal
        // to time, and mask 0 uses both arguments.
        if ((mask & 1) != 0) {
            at = time.at;
        }
        if ((mask & 2) != 0) {
            days = time.days;
        }
        return new Time(at, days);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Time)) return false;
        Time other = (Time) o;
        if (!Equality.areEqual(at, other.at)) return false;
        if (!Equality.areEqual(days, other.days)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Both at and days must be non-null here, because hashCode is called on each.
        int h = at.hashCode();
        h = h * 31 + days.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        return "Time(at=" + at + ", days=" + days + ")";
    }
}
