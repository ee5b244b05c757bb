/*
 * Applies or resets a transform held in a ScaleState and a packed offset state, with variant
 * choosing which. Variant 0 copies the scale to both axes of a layer and unpacks the offset into
 * its translation. Any other variant ignores its argument and resets the scale to 1 and the offset
 * to zero.
 */
package unnamed;

import java.util.Set;

public final class DrawOffsetAction implements Mapper2 {
    public final int variant;
    public final ScaleState scaleState;
    public final MutableState offsetState;

    public DrawOffsetAction(ScaleState scaleState, MutableState mutableState, int i) {
        this.variant = i;
        this.scaleState = scaleState;
        this.offsetState = mutableState;
    }

    /** PointerGestureHandler's form: its offset state is a StateCell, which is a MutableState. */
    public DrawOffsetAction(ScaleState scaleState, StateCell state, int i) {
        this(scaleState, (MutableState) state, i);
    }

    @Override
    public final Object map(Object obj) {
        int i = this.variant;
        UnitSingleton unitSingleton = UnitSingleton.INSTANCE;
        MutableState mutableState = this.offsetState;
        ScaleState scaleState = this.scaleState;
        switch (i) {
            case 0:
                LayerProperties layerProperties = (LayerProperties) obj;
                layerProperties.setScaleX(scaleState.getScale());
                layerProperties.setScaleY(scaleState.getScale());
                // The offset packs x in the high 32 bits and y in the low 32 bits.
                layerProperties.setTranslationX(Float.intBitsToFloat((int) (((Bounds2) mutableState.getValue()).packedValue >> 32)));
                // The low 32 bits hold y's float bits; masking with 4294967295L drops x before the
                // narrowing cast.
                layerProperties.setTranslationY(Float.intBitsToFloat((int) (((Bounds2) mutableState.getValue()).packedValue & 4294967295L)));
                return unitSingleton;
            default:
                Bounds2 offset = (Bounds2) obj;
                Set defaults = kotlin.collections.SetsKt.emptySet();
                scaleState.setScale(1.0f);
                // A packed value of 0 leaves both halves with all bits zero, which read back as
                // 0.0f for x and for y.
                mutableState.setValue(new Bounds2(0L));
                return unitSingleton;
        }
    }
}
