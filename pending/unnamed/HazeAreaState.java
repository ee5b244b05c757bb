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
    public final ValueState sizeState = AwakeUiKt.createMutableState(new gv2(9205357640488583168L));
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
        return ((gv2) sizeState.getValue()).a;
    }

    @Override
    public final String toString() {
        MutableStatePair positionHolder = this.positionHolder;
        // The local position comes from the primary value and the screen position from the
        // secondary one.
        String localPosition = "localPosition=" + PointValue.format(((PointValue) positionHolder.primary.getValue()).packed) + ", ";
        String screenPosition = "screenPosition=" + PointValue.format(((PointValue) positionHolder.secondary.getValue()).packed) + ", ";
        String size = "size=" + gv2.e(getSize()) + ", ";
        String zIndex = "zIndex=" + alpha.floatValue();
        return "HazeArea(" + localPosition + screenPosition + size + zIndex + ")";
    }
}
