package unnamed;

import java.util.Map;
import java.util.WeakHashMap;

/** Graphics layer glue: each layer node's coordinator, and the scope shared by layer blocks run outside drawing. */
public final class UiRuntime {
    /** Reset and reused by each block run outside drawing (to learn a layer's shape and clip). */
    public static LayerProperties sharedLayerState;

    private static final Map<ModifierNode, LayerCoordinator> coordinators = new WeakHashMap<>();

    private UiRuntime() {
    }

    /** A coroutine context with another's elements added (ScopedWorker's scope). */
    public static kotlin.coroutines.CoroutineContext combineContext(kotlin.coroutines.CoroutineContext context,
            kotlin.coroutines.CoroutineContext other) {
        return Equality.combine(context, other);
    }

    /** The coordinator of the layer the node acts at (kind 2: a layout node's layer), made on first use. */
    public static LayerCoordinator coordinatorOf(ModifierNode node, int kind) {
        LayerCoordinator coordinator = coordinators.get(node);
        if (coordinator == null) {
            coordinator = new LayerCoordinator();
            coordinators.put(node, coordinator);
        }
        coordinator.layoutNode = node.layoutNode;
        coordinator.owner = node.layoutNode;
        return coordinator;
    }

    /**
     * Content shown by a flag, with a click (FlagContentRestarter variant 0 runs it again); its body is in no file of the
     * first commit and nothing builds that restarter, so it emits nothing (13:20 decision).
     */
    public static void flagContent(int changed, int defaults, Callback0 onClick, ComposeScope composer, boolean flag) {
    }
}
