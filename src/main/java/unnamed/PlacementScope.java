package unnamed;

/** What the bring-into-view's frame step (SwitchTask 8) leaves for the next frame: how far the state has yet to scroll. */
public final class PlacementScope {
    public float coordinates;
}
