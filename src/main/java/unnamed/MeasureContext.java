package unnamed;

import java.util.Map;

/** A layout modifier's measure scope as its measure body takes it (ComposeLambda's default): the layout's factory. */
public final class MeasureContext {
    public final LayoutFactory factory;
    /** The carried lazy list's measure scope (measureLazyList's, which has no factory): its item content and scope. */
    public final ItemHolder itemHolder;
    public final LazyMeasureScope scope;

    public MeasureContext(LayoutFactory factory) {
        this(factory, null, null);
    }

    public MeasureContext(ItemHolder itemHolder, LazyMeasureScope scope) {
        this(null, itemHolder, scope);
    }

    private MeasureContext(LayoutFactory factory, ItemHolder itemHolder, LazyMeasureScope scope) {
        this.factory = factory;
        this.itemHolder = itemHolder;
        this.scope = scope;
    }

    /** The measured layout of this size, its content placed by the block. */
    public TextSource layout(int width, int height, Map alignmentLines, Mapper2 placement) {
        return factory.createLayoutWithoutOverride(width, height, alignmentLines, placement);
    }
}
