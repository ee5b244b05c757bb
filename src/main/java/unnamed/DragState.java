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
    /**
     * One frame of the star scene as its animator (TaskNode kind 10) draws it: the scene (the owner), the twinkle phase,
     * the frame's time, whether fades are skipped, the band the stars dim in (fractions of the height), the scene's
     * visibility, its dimming and the parallax shift.
     */
    public final ShaderState scene;
    public float phase;
    public long frameTime;
    public boolean instant;
    public float lowFraction;
    public float highFraction;
    public float visibility;
    public float dim;
    public float shiftX;
    public float shiftY;

    public DragState(ShaderState shaderState) {
        this.owner = shaderState;
        this.scene = shaderState;
        this.animator = new TaskNode(10, this);
    }
}
