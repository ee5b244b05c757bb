package unnamed;

/** A value that AnimationKt.animate keeps in its frame (SuspendContinuation14); no member of it is called, so it has none. */
public interface ZoneTracker {
}
