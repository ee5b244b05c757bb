package unnamed;

/**
 * A segment of a concurrent queue under its short name (UtilsKt.castSegment: what a slot holds when it is not the
 * ur.i marker); SemaphoreSegment is one.
 */
public interface lo2 {
}
