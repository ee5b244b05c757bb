package unnamed;

/** An offset from a scale anchor (ActionDispatcher3 kind 11 starts one at 0). */
public final class ScaleOffset {
    public final ScaleAnchor anchor;
    public final float offset;

    public ScaleOffset(ScaleAnchor anchor, float offset) {
        this.anchor = anchor;
        this.offset = offset;
    }
}
