package unnamed;

import androidx.compose.ui.unit.IntSize;

/**
 * The offset of a vertical slide (AnimationSpecs.animateContent, key 0 for the enter, 1 for the exit): for the
 * content's full size, the packed offset (x high, y low) with no x and the y that offsetY gives for its height.
 */
public final class KeyedSpec implements kotlin.jvm.functions.Function1 {
    public final Mapper2 offsetY;
    public final int key;

    public KeyedSpec(Mapper2 offsetY, int key) {
        this.offsetY = offsetY;
        this.key = key;
    }

    @Override
    public Object invoke(Object fullSize) {
        int y = ((Number) offsetY.invoke(((IntSize) fullSize).getHeight())).intValue();
        return (long) y & 0xffffffffL;
    }
}
