package unnamed;

import java.util.Map;

/**
 * A layout modifier's measure scope as its measure body takes it (ComposeLambda's default): the layout's factory. The
 * carried lazy list's (measureLazyList's) factory is a DelegatingDensity over its item content factory and scope.
 */
public final class MeasureContext {
    public final LayoutFactory factory;

    public MeasureContext(LayoutFactory factory) {
        this.factory = factory;
    }

    public MeasureContext(ItemHolder itemHolder, LazyMeasureScope scope) {
        this(new DelegatingDensity(itemHolder, scope));
    }

    /** The measured layout of this size, its content placed by the block. */
    public TextSource layout(int width, int height, Map alignmentLines, Mapper2 placement) {
        return factory.createLayoutWithoutOverride(width, height, alignmentLines, placement);
    }
}
