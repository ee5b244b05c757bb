/*
 * Holds, in final fields that the constructor sets once, the settings and state a lazy-list
 * measure reads; it computes nothing itself, so any derived value comes from the measure that
 * reads these fields.
 */
package unnamed;

/** What the carried lazy list's measure (measureLazyList) is given besides the scope: the list's settings and state. */
public final class ListMeasureConfig {
    public final ScrollListState state;
    /**
     * Both arrangements and both alignments are stored whatever isVertical holds; the constructor
     * drops neither of them.
     */
    public final boolean isVertical;
    public final ContentPadding contentPadding;
    public final RowArrangement horizontalArrangement;
    public final ColumnArrangement verticalArrangement;
    public final HorizontalAlign horizontalAlignment;
    public final VerticalAlign verticalAlignment;
    /** The item provider (a KeyList), read anew on each measure. */
    public final PropertyRef itemProviderLambda;
    public final CoroutineScope2 coroutineScope;
    public final LayerContext layerContext;
    public final StickyPolicy stickyPolicy;

    /**
     * Stores every argument as it is given, with no null or range check. It keeps references
     * rather than copies, so changes made inside a passed object, such as the state, are seen by
     * later reads of these fields.
     */
    public ListMeasureConfig(ScrollListState state, boolean isVertical, ContentPadding contentPadding,
            RowArrangement horizontalArrangement, ColumnArrangement verticalArrangement, HorizontalAlign horizontalAlignment,
            VerticalAlign verticalAlignment, PropertyRef itemProviderLambda, CoroutineScope2 coroutineScope,
            LayerContext layerContext, StickyPolicy stickyPolicy) {
        this.state = state;
        this.isVertical = isVertical;
        this.contentPadding = contentPadding;
        this.horizontalArrangement = horizontalArrangement;
        this.verticalArrangement = verticalArrangement;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalAlignment = verticalAlignment;
        this.itemProviderLambda = itemProviderLambda;
        this.coroutineScope = coroutineScope;
        this.layerContext = layerContext;
        this.stickyPolicy = stickyPolicy;
    }
}
