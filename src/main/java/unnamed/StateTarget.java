package unnamed;

/** What a TimedState is set to (no member of it is called in the first commit). */
public interface StateTarget {
}
