package unnamed;

/**
 * The lists a haze area (HazeAreaState.localBounds, screenBounds: its areas and consumers) and the haze state
 * (AppComponents: its sources) keep. It is a state list: ParcelCreators' kind 1 restores one. Its target is the value
 * the list stands for until it is read (ColorUtils.resolveLazyValue resolves it).
 */
public final class Bounds extends StateList implements LocalBounds {
    public Object target;
}
