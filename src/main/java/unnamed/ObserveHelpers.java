package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Read observation for modifier nodes. */
public final class ObserveHelpers {
    private ObserveHelpers() {
    }

    /** Runs block now; when a state it read changes, the node is refreshed (while it is attached), which observes again. */
    public static void observeReads(Refreshable node, Function0 block) {
        MutableState.observeReads((Function0) () -> {
            if (!(node instanceof ModifierNode) || ((ModifierNode) node).isAttached) {
                node.refresh();
            }
            return Unit.INSTANCE;
        }, block);
    }
}
