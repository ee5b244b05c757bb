package unnamed;

import android.view.WindowId;

public final class HazeAreaState {
    public final ValueState layer = AwakeUiKt.createMutableState(null);
    public float[] transform;
    public WindowId windowId;
    public boolean isAttached;
    public long lastUpdateTime;
    public final MutableStatePair positionHolder = new MutableStatePair(0);
    public final RevisionCounter blurRadius = new RevisionCounter(0);
    public final ValueState sizeState = AwakeUiKt.createMutableState(new Size2(9205357640488583168L));
    public final ScaleState alpha = new ScaleState(0.0F);
    public final ValueState shapeState = AwakeUiKt.createMutableState(null);
    public final Bounds localBounds = new Bounds();
    public final Bounds screenBounds = new Bounds();
    public final ValueState outlineState = AwakeUiKt.createMutableState(null);
    /**
     * As the source node (HazeSourceNode) names them: the size state, the areas that draw from it (localBounds), its
     * consumers (screenBounds), its coordinates, the transform of its coordinates to the screen (matrix), and its
     * recording: whether it records now and how many it has.
     */
    public final ValueState size = sizeState;
    public final Bounds areas = localBounds;
    public final Bounds consumers = screenBounds;
    public Layer coordinates;
    public float[] matrix;
    public boolean recording;
    public int recordCount;

    /** The layer the source's content is recorded into, or null. */
    public final RecordedLayer currentLayer() {
        return (RecordedLayer) layer.getValue();
    }

    /**
     * Null until outlineState is assigned, since it is created with null.
     */
    public final rv0 getOutline() {
        return (rv0) outlineState.getValue();
    }

    /**
     * Returns the raw packed long held in the size state.
     */
    public final long getSize() {
        return ((Size2) sizeState.getValue()).packed;
    }

    @Override
    public final String toString() {
        MutableStatePair positionHolder = this.positionHolder;
        // The local position comes from the primary value and the screen position from the
        // secondary one.
        String localPosition = "localPosition=" + OffsetMath.format(((OffsetMath) positionHolder.primary.getValue()).packedValue) + ", ";
        String screenPosition = "screenPosition=" + OffsetMath.format(((OffsetMath) positionHolder.secondary.getValue()).packedValue) + ", ";
        String size = "size=" + Size2.format(getSize()) + ", ";
        String zIndex = "zIndex=" + alpha.getScale();
        return "HazeArea(" + localPosition + screenPosition + size + zIndex + ")";
    }
}
