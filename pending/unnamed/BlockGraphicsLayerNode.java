package unnamed;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class BlockGraphicsLayerNode extends UiNode implements LayoutNodeModifier, SemanticsNodeModifier {
    public Function1 block;

    public BlockGraphicsLayerNode(Function1 block) {
        this.block = block;
    }

    @Override
    public final boolean autoInvalidates() {
        return false;
    }

    /**
     * Measures the child with the same constraints and reports its size unchanged.
     */
    @Override
    public final MeasureOutcome measure(MeasureContext context, MeasurableChild child, long constraints) {
        PlacedChild placed = child.measureWith(constraints);
        PlaceAction placeAction = new PlaceAction(13, placed, this);
        return context.layout(placed.width, placed.height, MapsKt.emptyMap(), placeAction);
    }

    @Override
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
    public final void applySemantics(SemanticsReceiver receiver) {
        ShapeModel shape;
        boolean clip;
        LayerCoordinator coordinator = UiRuntime.coordinatorOf(this, 2);
        if(!coordinator.hasCachedLayer) {
            // One shared state is reused across calls. Resetting it keeps values set by an earlier
            // block from leaking into this one.
            if(UiRuntime.sharedLayerState == null) {
                UiRuntime.sharedLayerState = new GraphicsLayerState();
            }
            else {
                UiRuntime.sharedLayerState.reset();
            }

            GraphicsLayerState state = UiRuntime.sharedLayerState;
            state.getClass();
            state.density = coordinator.layoutNode.density;
            state.size = SizeConversion.toSize(coordinator.measuredSize);
            // Runs the block outside read observation just to learn its shape and clip.
            StateSnapshot snapshot = RuntimeSupport.currentSnapshot();
            Function1 observer = null;
            if(snapshot != null) {
                observer = snapshot.readObserver();
            }

            StateSnapshot previous = RuntimeSupport.enterSnapshot(snapshot);
            // The finally block restores the previous snapshot even if the block throws.
            try {
                this.block.invoke(state);
            }
            finally {
                RuntimeSupport.restoreSnapshot(snapshot, previous, observer);
            }

            shape = state.shape;
            clip = state.clip;
        }
        else {
            // A coordinator with a cached layer supplies its cached shape and clip, and the block
            // is not run.
            shape = coordinator.cachedShape;
            clip = coordinator.cachedClip;
        }

        if(clip) {
            SemanticsProps.setShape(receiver, shape);
        }
    }
}
