package unnamed;

/**
 * The bounds a haze area (HazeAreaState.localBounds, screenBounds) and AppComponents keep; nothing in the first
 * commit reads or fills one, so it holds nothing yet. It is a state list: ParcelCreators' kind 1 restores one.
 */
public final class Bounds extends StateList {
}
