/*
 * Text modifier node that adds selection to static text. It builds a SessionHolder text node,
 * registers it as a delegate, and forwards measuring, intrinsic sizes and drawing to it. A
 * selection controller is required, and construction fails with a logged error when it is null.
 * When handleEvent receives layout coordinates, it stores them in the controller's params and
 * reports a position change for the controller's selectable id.
 */
package unnamed;

import java.util.List;

public final class SelectionStaticText extends DelegatingNodeBase implements IntrinsicSizeMeasurer, DrawingNode, PointerListener {

    public TextSelectionController selectionController;
    public final SessionHolder delegate;

    public SelectionStaticText(StyledText text, TextStyle2 textStyle2, Density2 fontFamilyResolver, Mapper2 onTextLayout, int overflow, int maxLines, List list, Mapper2 onPlaceholderLayout, TextSelectionController selectionController, ColorCycler colorCycler) {
        this.selectionController = selectionController;
        SessionHolder textNode = new SessionHolder(text, textStyle2, fontFamilyResolver, onTextLayout, overflow, maxLines, list, onPlaceholderLayout, selectionController, colorCycler, null);

        // The same node is registered as a delegate and kept in the delegate field, which every
        // forwarding method below calls.
        addDelegate(textNode);

        this.delegate = textNode;

        // With a null controller an error is logged and construction ends by throwing, so no
        // instance exists without a controller.
        if (this.selectionController == null) {
            String message = "Do not use SelectionCapableStaticTextModifier unless selectionController != null";
            Logger2.error(message);
            Errors.unreachable();
            throw null;
        }
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, MeasurableChild measurable, int i) {
        return this.delegate.minIntrinsicHeight(scope, measurable, i);
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        // Returning false opts this node out of automatic invalidation.
        return false;
    }

    @Override
    public final void draw(DrawingScope drawingScope) {
        this.delegate.draw(drawingScope);
    }

    @Override
    public final TextSource measure(LayoutFactory measureScope, MeasurableChild measurable, long j) {
        return this.delegate.measure(measureScope, measurable, j);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, MeasurableChild measurable, int i) {
        return this.delegate.maxIntrinsicWidth(scope, measurable, i);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, MeasurableChild measurable, int i) {
        return this.delegate.minIntrinsicWidth(scope, measurable, i);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, MeasurableChild measurable, int i) {
        return this.delegate.maxIntrinsicHeight(scope, measurable, i);
    }

    @Override
    public final void handleEvent(ModifierNodeRef coordinates) {
        TextSelectionController controller = this.selectionController;
        if (controller != null) {
            // params is rebuilt with the new coordinates and stored back on the controller.
            controller.params = PreferenceBuilder.withCoordinates(controller.params, coordinates, null, 2);
            ItemRegistry registrar = controller.registrar;
            long selectableId = controller.selectableId;
            // loaded is cleared before the optional position listener is called with this
            // selectable's id. When no listener is set, only the flag changes.
            registrar.loaded = false;
            PositionListener listener = registrar.onPositionChange;
            if (listener != null) {
                listener.onPositionChanged(selectableId);
            }
        }
    }
}
