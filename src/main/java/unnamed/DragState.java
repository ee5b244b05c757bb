package unnamed;

/**
 * Mutable drag state for one ShaderState. Both scales start at 1.0, and the animator keeps a
 * reference back to this object.
 */
public final class DragState {
    public final TaskNode animator;
    public float anchorTouchOffsetMainAxis;
    public float endOffset;
    public float gestureStartMainAxisScroll;
    public long lastFrameTime;
    public boolean resumeDragRequested;
    public float scale;
    public float startOffset;
    public final ShaderState owner;
    public float minScale = 1.0f;
    public float targetScale = 1.0f;

    public DragState(ShaderState shaderState) {
        this.owner = shaderState;
        this.animator = new TaskNode(10, this);
    }
}
