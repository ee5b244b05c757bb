package unnamed;

import android.graphics.Canvas;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class BlockGraphicsLayerNode extends ModifierNode implements LayoutModifierNode, SemanticsNode, DrawNode {
    public Function1 block;

    public BlockGraphicsLayerNode(Function1 block) {
        this.block = block;
    }

    private final kotlin.jvm.functions.Function0 redraw = () -> {
        if (isAttached) {
            invalidateDraw();
        }
        return kotlin.Unit.INSTANCE;
    };

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    /**
     * Measures the child with the same constraints and reports its size unchanged.
     */
    @Override
    public final TextSource measure(LayoutFactory context, MeasurableChild child, long constraints) {
        PointOffset placed = child.measure(constraints);
        PlaceAction placeAction = new PlaceAction(13, placed, this);
        return context.createLayoutWithoutOverride(placed.width, placed.height, MapsKt.emptyMap(), placeAction);
    }

    public final boolean mergesDescendants() {
        return false;
    }

    @Override
    public final String toString() {
        return "BlockGraphicsLayerModifier(block=" + this.block + ')';
    }

    /**
     * The layer's shape is exported to semantics only when the layer clips.
     */
    @Override
    public final void applyClip(Receiver receiver) {
        ShapeSpec shape;
        boolean clip;
        LayerCoordinator coordinator = UiRuntime.coordinatorOf(this, 2);
        if(!coordinator.hasCachedLayer) {
            // One shared state is reused across calls. Resetting it keeps values set by an earlier
            // block from leaking into this one.
            if(UiRuntime.sharedLayerState == null) {
                UiRuntime.sharedLayerState = new LayerProperties();
            }
            else {
                UiRuntime.sharedLayerState.reset();
            }

            LayerProperties state = UiRuntime.sharedLayerState;
            state.getClass();
            state.density = coordinator.layoutNode.density;
            state.size = SizeConversion.toSize(coordinator.measuredSize);
            // Runs the block outside read observation just to learn its shape and clip.
            SnapshotHandle snapshot = SnapshotHelpers.current();
            Mapper2 observer = null;
            if(snapshot != null) {
                observer = snapshot.readObserver();
            }

            SnapshotHandle previous = SnapshotHelpers.enter(snapshot);
            // The finally block restores the previous snapshot even if the block throws.
            try {
                this.block.invoke(state);
            }
            finally {
                SnapshotHelpers.restore(snapshot, previous, observer);
            }

            shape = state.transformOrigin;
            clip = state.clip;
        }
        else {
            // A coordinator with a cached layer supplies its cached shape and clip, and the block
            // is not run.
            shape = coordinator.cachedShape;
            clip = coordinator.cachedClip;
        }

        if(clip) {
            ActionDispatcher.setShape(receiver, shape);
        }
    }

    /**
     * Runs the block on the layer's properties (observing the states it reads), keeps its shape and clip for semantics, and draws
     * the content with them: moved by translationX/Y, turned by elevation degrees and scaled by
     * scaleX/Y about the origin in rotationZ (a packed fraction of the size, the centre when
     * unspecified), clipped to the shape in transformOrigin when clip is set, at the alpha in scaleZ.
     */
    @Override
    public final void draw(DrawScope scope) {
        LayerCoordinator coordinator = UiRuntime.coordinatorOf(this, 2);
        LayerProperties layer = coordinator.properties;
        layer.reset();
        layer.density = scope;
        layer.size = scope.getSize();
        // The block's reads of states (an animated rotation) are observed: a change draws the layer again.
        MutableState.observeReads(redraw, () -> this.block.invoke(layer));
        coordinator.hasCachedLayer = true;
        coordinator.cachedShape = layer.transformOrigin;
        coordinator.cachedClip = layer.clip;
        Canvas canvas = scope.canvas;
        int saved = canvas.save();
        float pivotX = Timestamp.pivotX(layer.rotationZ) * scope.width;
        float pivotY = Timestamp.pivotY(layer.rotationZ) * scope.height;
        canvas.translate(layer.translationX, layer.translationY);
        canvas.rotate(layer.elevation, pivotX, pivotY);
        canvas.scale(layer.scaleX, layer.scaleY, pivotX, pivotY);
        if (layer.clip) {
            Padding2.clipTo(scope, layer.transformOrigin);
        }
        float alpha = Math.max(0.0f, Math.min(1.0f, layer.scaleZ));
        if (alpha < 1.0f) {
            canvas.saveLayerAlpha(0.0f, 0.0f, scope.width, scope.height, Math.round(alpha * 255.0f));
        }
        scope.drawContent();
        canvas.restoreToCount(saved);
    }
}
