/*
 * Applies one pinch or pan step to a zoom scale and a pan offset. The scale is multiplied by the
 * zoom factor and kept between 1 and 8. The offset is then moved by the pan and kept within half
 * of the extra size the zoom adds on each axis.
 */
package unnamed;

import java.util.Set;

public final class ScaleOffsetUpdater implements bt0 {

    public final ScopedLayout layout;

    public final ScaleState scale;

    public final tu1 offset;

    public ScaleOffsetUpdater(ScopedLayout layout, ScaleState scale, tu1 offset) {
        this.layout = layout;
        this.scale = scale;
        this.offset = offset;
    }

    @Override
    public final Object m(Object obj, Object obj2, Object obj3, Object obj4) {
        OffsetMath centroid = (OffsetMath) obj;
        OffsetMath pan = (OffsetMath) obj2;
        float zoom = (Float) obj3;
        Set keys = GestureSets.DEFAULT;
        ScaleState scale = this.scale;
        scale.setValue(FloatMath.clamp(scale.getValue() * zoom, 1.0F, 8.0F));
        ScopedLayout layout = this.layout;
        float width = (int) (((PointerInputNode) layout).timestamp >> 32);
        // For example, width 400 at scale 2 gives maxX = (2 - 1) * 400 / 2 = 200, so x stays
        // between -200 and 200.
        float maxX = (scale.getValue() - 1.0F) * width / 2.0F;
        float height = (int) (((PointerInputNode) layout).timestamp & 0xffffffffL);
        float maxY = (scale.getValue() - 1.0F) * height / 2.0F;
        float currentScale = scale.getValue();
        tu1 offset = this.offset;
        long packed;
        // At scale 1 there is no room to pan, so the offset resets to zero.
        if (currentScale == 1.0F) {
            packed = 0L;
        } else {
            float currentX = Float.intBitsToFloat((int) (((OffsetMath) offset.getValue()).packedValue >> 32));
            float x = FloatMath.clamp(Float.intBitsToFloat((int) (pan.packedValue >> 32)) + currentX, -maxX, maxX);
            float currentY = Float.intBitsToFloat((int) (((OffsetMath) offset.getValue()).packedValue & 0xffffffffL));
            float y = FloatMath.clamp(Float.intBitsToFloat((int) (pan.packedValue & 0xffffffffL)) + currentY, -maxY, maxY);
            long xBits = Float.floatToRawIntBits(x);
            // The float bits of x go into the upper 32 bits and those of y into the lower 32,
            // matching how the offset is read above.
            packed = Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
        }
        offset.setValue(new OffsetMath(packed));
        return UnitSingleton.INSTANCE;
    }
}
