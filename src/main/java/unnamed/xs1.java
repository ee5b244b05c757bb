package unnamed;

/** A gesture detector: f tells whether a pointer at position (a packed offset) within bounds is its gesture. */
public interface xs1 {
    boolean f(long position, cp2 bounds);
}
