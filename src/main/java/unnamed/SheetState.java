package unnamed;

/**
 * What the sky's backdrop (SkyScene kind 0) reads of the ring HUD that it is drawn under (ProgressRingHud is one):
 * while the HUD is not hidden, a timer that expands (eased in over its first seconds while dragging, else by
 * expandProgress) dims the sky by up to 10% and a collapse (unless locked) lets it brighten over two seconds; lastDim
 * is the dim of the last frame (NaN before the first), which eases toward the next by the HUD's frame time (deltaTime); the HUD's top (offset) and its fling's reach (distance times
 * flingScale) bound the band of sky behind it; a scrolling HUD keeps the sky's frames coming.
 */
public abstract class SheetState {
    public boolean hidden;
    public boolean expanding;
    public boolean dragging;
    public float dragProgress;
    public float expandProgress;
    public boolean collapsing;
    public boolean locked;
    public float collapseProgress;
    public float lastDim = Float.NaN;
    public float deltaTime;
    public float offset;
    public FlingState fling;
    public float flingScale;

    public abstract boolean isScrolling();
}
