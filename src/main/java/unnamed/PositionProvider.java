package unnamed;

/** A lazy list's fling, as GuardedStep types it (a FlingBehavior). */
public interface PositionProvider extends FlingBehavior {
}
