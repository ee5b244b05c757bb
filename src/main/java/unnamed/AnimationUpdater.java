/*
 * Applies the current value of one State to a graphics layer, or turns it into a pixel offset,
 * with kind choosing how the value is read and which properties it sets. Each call reads the State
 * afresh, so the mapping follows its latest value. Every branch returns Unit except kind 0.
 */
package unnamed;

public final class AnimationUpdater implements Mapper2 {
    public final int kind;
    public final State state;

    public AnimationUpdater(State longState, int i) {
        this.kind = i;
        this.state = longState;
    }

    @Override
    public final Object map(Object obj) {
        UnitSingleton unitSingleton = UnitSingleton.INSTANCE;
        State longState = this.state;
        switch (this.kind) {
            case 0:
                // Kind 0 rounds the PaintState value to whole pixels with the given density; for
                // example, 12 px packs as 12 shifted left 32 bits, which is 51539607552.
                Density density = (Density) obj;
                density.getClass();
                // Horizontal offset in the high 32 bits, zero vertical offset.
                long packed = (long) density.roundToPx(((PaintState) longState.getValue()).value) << 32;
                return new PackedPair(packed);
            case 1:
                LayerProperties layerProperties = (LayerProperties) obj;
                layerProperties.getClass();
                // Kind 1 and the default branch apply the same value to both X and Y scale.
                layerProperties.setScaleX(((Number) longState.getValue()).floatValue());
                layerProperties.setScaleY(((Number) longState.getValue()).floatValue());
                return unitSingleton;
            case 2:
                LayerProperties layerProperties2 = (LayerProperties) obj;
                layerProperties2.getClass();
                // Kind 2 reads a Boolean. True sets translationY to the density times 1 and scaleZ
                // to 0.8, while false restores 0 and 1, so at density 3 the shift is 3 px.
                layerProperties2.setTranslationY(((Boolean) longState.getValue()).booleanValue() ? layerProperties2.density.getDensity() * 1.0f : 0.0f);
                layerProperties2.setScaleZ(((Boolean) longState.getValue()).booleanValue() ? 0.8f : 1.0f);
                return unitSingleton;
            case 3:
                LayerProperties layerProperties3 = (LayerProperties) obj;
                layerProperties3.getClass();
                layerProperties3.setScaleZ(((Number) longState.getValue()).floatValue());
                return unitSingleton;
            case 4:
                LayerProperties layerProperties4 = (LayerProperties) obj;
                layerProperties4.getClass();
                // Kind 4 uses the complement, so a value of 0.25 sets scaleZ to 0.75, whereas kind
                // 3 uses the value as is.
                layerProperties4.setScaleZ(1.0f - ((Number) longState.getValue()).floatValue());
                return unitSingleton;
            default:
                LayerProperties layerProperties5 = (LayerProperties) obj;
                layerProperties5.getClass();
                layerProperties5.setScaleX(((Number) longState.getValue()).floatValue());
                layerProperties5.setScaleY(((Number) longState.getValue()).floatValue());
                return unitSingleton;
        }
    }
}
