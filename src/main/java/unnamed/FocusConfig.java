package unnamed;

/** The focus properties a FocusSemantics node sets: whether the node can take focus, and the focused rectangle in it. */
public final class FocusConfig {
    public boolean active = true;
    public RectF2 focusedRect;

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setFocusedRect(RectF2 focusedRect) {
        this.focusedRect = focusedRect;
    }
}
