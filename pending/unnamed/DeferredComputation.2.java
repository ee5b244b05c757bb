package unnamed;

import kotlinx.coroutines.CoroutineScope;
import java.util.ArrayList;

/**
 * DeferredComputation's kind 1, which nothing builds, moved out of DeferredComputation unchanged (Dec 16): a text field's
 * scrolled placement (LayoutState's lines and text, TextLayoutData, TransformedText; the build's LayoutState is a text
 * style's min-lines state, and its text field does not scroll). It waits here.
 */
final class DeferredComputationPart2 {
    public final int kind;
    public final Object payload;
    public final Object state;
    public final Object extra;
    public final int index;


    public final Object map(Object obj) {
        TextLayoutData layoutData = null;
        UnitSingleton unitSingleton = UnitSingleton.INSTANCE;
        Object extra = this.extra;
        int index = this.index;
        Object state = this.state;
        Object payload = this.payload;
        switch (this.kind) {
            case 1: {
                LayoutState layoutState = (LayoutState) payload;
                LayoutFactory layoutScope = (LayoutFactory) state;
                PointOffset placeable = (PointOffset) extra;
                OffsetWriter writer = (OffsetWriter) obj;
                int offset = layoutState.offset;
                LinesMeasurer linesMeasurer = layoutState.lines;
                TransformedText transformedText = layoutState.text;
                DataHolder dataHolder = (DataHolder) layoutState.ref.get();
                // If the reference is empty, layoutData stays null and cursor bounds are computed
                // without a layout.
                if (dataHolder != null) {
                    layoutData = dataHolder.value;
                    result = layoutData;
                }
                RectF2 tf = ChatPanelKt.computeCursorBounds(writer, offset, transformedText, layoutData, layoutScope.getLayoutDirection() == LayoutDirection.Rtl, placeable.maxWidth);
                linesMeasurer.measure(LayoutParams.Horizontal, tf, index, placeable.maxWidth);
                // The content shifts left by the rounded scroll offset. For example, an offset of
                // 12.6 places it at x = -13.
                OffsetWriter.placeRelative(writer, placeable, Math.round(-linesMeasurer.scrollOffset.getValue()), 0);
                return unitSingleton;
            }
        }
    }
}
