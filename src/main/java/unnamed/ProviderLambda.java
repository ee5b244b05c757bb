package unnamed;

/**
 * The indicator modifier's glass colouring (IndicatorSupport.indicatorModifier, kind 8, the only one built): a draw
 * block that fills the node with the screen's background colour.
 */
public final class ProviderLambda implements Provider2 {
    public final int kind;

    public ProviderLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return (Mapper2) scope -> {
            DrawScope.drawRect((DrawScope) scope, ColorPalette.background, 0L, 0L, 1.0f, 3, 6);
            return UnitSingleton.INSTANCE;
        };
    }
}
