package unnamed;

import android.view.WindowId;

public final class HazeAreaState {
    public Layer layer;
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
