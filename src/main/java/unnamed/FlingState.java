package unnamed;

/** How far a fling of the sky's HUD reaches (SheetState.fling; SkyScene kind 0 scales distance by flingScale). */
public final class FlingState {
    public float distance;
}
