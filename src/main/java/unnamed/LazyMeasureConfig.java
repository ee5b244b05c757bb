/*
 * Holds the fixed inputs of one lazy list measure pass and turns an item index into a TextSegment.
 * measureItem first looks in its own per-index placeables cache. On a miss it gets measurables
 * from the scope's cache, composing the item's content there if needed, then measures each
 * measurable with the given constraints and caches the result. The segment combines those
 * placeables with the alignments, paddings, spacing, offset, layout direction and owner stored
 * here.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class LazyMeasureConfig {
    public final boolean isVertical;
    /**
     * measureScope and itemScope both hold the scope argument.
     */
    public final DelegatingDensity measureScope;
    public final int itemCount;
    public final int spacing;
    public final HorizontalBias horizontalAlignment;
    public final VerticalBiasAlignment verticalAlignment;
    public final int startPadding;
    public final int endPadding;
    public final long visualOffset;
    public final RequestParams state;
    public final ItemCache placeablesCache;
    public final KeyList keyList;
    public final DelegatingDensity itemScope;
    public final long childConstraints;

    public LazyMeasureConfig(long constraints, boolean isVertical, KeyList keyList, DelegatingDensity scope, int itemCount, int spacing, HorizontalBias horizontalAlignment, VerticalBiasAlignment verticalAlignment, int startPadding, int endPadding, long visualOffset, RequestParams state) {
        this.isVertical = isVertical;
        this.measureScope = scope;
        this.itemCount = itemCount;
        this.spacing = spacing;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalAlignment = verticalAlignment;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.visualOffset = visualOffset;
        this.state = state;
        ItemCache sharedCache = SharedFactory.defaultInstance;
        // Each config starts with an empty cache, so placeables are never shared between configs.
        this.placeablesCache = new ItemCache();
        this.keyList = keyList;
        this.itemScope = scope;
        // Items are unbounded along the scrolling axis
        this.childConstraints = SizeUtil.constraints(isVertical ? DensityUtils.maxWidth(constraints) : Integer.MAX_VALUE, !isVertical ? DensityUtils.maxHeight(constraints) : Integer.MAX_VALUE, 5);
    }

    public final TextSegment measureItem(int index, long constraints) {
        KeyList keyList = this.keyList;
        Object key = keyList.keyAt(index);
        Object contentType = keyList.typeAt(index);
        ItemCache placeablesCache = this.placeablesCache;
        List placeables = (List) placeablesCache.get(index);
        if (placeables == null) {
            DelegatingDensity itemScope = this.itemScope;
            KeyList scopeKeys = itemScope.keyList;
            ItemCache measurablesCache = itemScope.measurablesCache;
            List measurables = (List) measurablesCache.get(index);
            // Measurables live in the scope's cache and outlive this config; only a miss there
            // composes content for the key and type at index.
            if (measurables == null) {
                Object scopeKey = scopeKeys.keyAt(index);
                Object scopeType = scopeKeys.typeAt(index);
                ContentLambda9 content = itemScope.itemFactory.contentFor(index, scopeKey, scopeType);
                measurables = itemScope.density.compose(content, scopeKey);
                measurablesCache.put(index, measurables);
            }
            int size = measurables.size();
            ArrayList measured = new ArrayList(size);
            for (int i = 0; i < size; i++) {
                measured.add(((ItemMeasurable) measurables.get(i)).measure(constraints));
            }
            placeablesCache.put(index, measured);
            placeables = measured;
        }
        // The last item gets no trailing spacing: with itemCount 5 and spacing 8, indices 0 to 3
        // get 8 and index 4 gets 0.
        int itemSpacing = index != this.itemCount - 1 ? this.spacing : 0;
        LayoutDirectionMode layoutDirection = this.measureScope.density.getLayoutDirection();
        ItemOwner owner = this.state.owner;
        boolean isVertical = this.isVertical;
        HorizontalBias horizontalAlignment = this.horizontalAlignment;
        VerticalBiasAlignment verticalAlignment = this.verticalAlignment;
        int startPadding = this.startPadding;
        int endPadding = this.endPadding;
        long visualOffset = this.visualOffset;
        // The segment carries the constraints passed to this call.
        return new TextSegment(index, placeables, isVertical, horizontalAlignment, verticalAlignment, layoutDirection, startPadding, endPadding, itemSpacing, visualOffset, key, contentType, owner, constraints);
    }
}
