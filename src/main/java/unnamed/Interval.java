/*
 * Holds a pair of indices meant to keep 0 ≤ start ≤ end, compared, hashed and printed by both
 * values. The constructor assigns the fields first and then passes any violation to
 * Preconditions.fail.
 */
package unnamed;

public final class Interval {
    public final int start;
    public final int end;

    public Interval(int start, int end) {
        this.start = start;
        this.end = end;
        if (start < 0) Preconditions.fail("negative start index");
        if (end < start) Preconditions.fail("end index greater than start");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Interval)) return false;
        Interval other = (Interval) o;
        if (start != other.start) return false;
        if (end != other.end) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in order, so (3, 7) hashes to 3 * 31 + 7 = 100.
        int h = (Integer.hashCode(start));
        h = h * 31 + (Integer.hashCode(end));
        return h;
    }

    @Override
    public final String toString() {
        return "Interval(start=" + start + ", end=" + end + ")";
    }
}
