package unnamed;

/**
 * The bounds a haze area (HazeAreaState.localBounds, screenBounds) and AppComponents keep; nothing in the first
 * commit reads or fills one, so it holds nothing yet.
 */
public final class Bounds {
}
