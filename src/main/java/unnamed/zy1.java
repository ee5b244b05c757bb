package unnamed;

/** The end of a drag as its stop callback receives it (LambdaDispatcher kind 8, which resets the velocity tracker and reads nothing of it). */
public final class zy1 {
}
