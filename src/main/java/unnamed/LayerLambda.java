package unnamed;

/** A graphics layer block: kind 4 draws the layer at a transition value's alpha (the carried Crossfade's fade). */
public final class LayerLambda implements Mapper2 {
    private final TransitionValue value;

    public LayerLambda(int kind, TransitionValue value) {
        this.value = value;
    }

    @Override
    public Object map(Object layer) {
        ((LayerProperties) layer).setAlpha(((Number) value.getValue()).floatValue());
        return kotlin.Unit.INSTANCE;
    }
}
