/*
 * Serves as one of three callbacks on a subcompose slot holder, chosen by variant. Variant 0
 * attaches a layout node's SubcomposeLayoutState to the holder, creating it on first use and
 * updating its host. Variant 1 sets the state's behavior from the Composer passed in. Any other
 * variant queues a SubcomposeTask for the given content on the node.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SlotReference implements Function2 {
    public final int variant;
    public final SubcomposeSlotHolder holder;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        SubcomposeSlotHolder subcomposeSlotHolder = this.holder;
        switch (i) {
            case 0:
                ItemMatcher host = subcomposeSlotHolder.host;
                ComposeConstants composeNode = (ComposeConstants) obj;
                SubcomposeSlotHolder subcomposeSlotHolder2 = (SubcomposeSlotHolder) obj2;
                SubcomposeLayoutState subcomposeState = composeNode.subcomposeState;
                // The state is created once per node and reused on later calls.
                if (subcomposeState == null) {
                    subcomposeState = new SubcomposeLayoutState(composeNode, host);
                    composeNode.subcomposeState = subcomposeState;
                }
                subcomposeSlotHolder.state = subcomposeState;
                subcomposeSlotHolder.getState().clearPending();
                SubcomposeLayoutState state = subcomposeSlotHolder.getState();
                // Compared by reference: only a different host instance marks the state dirty and
                // notifies the owner, and the same host leaves it untouched.
                if (state.host != host) {
                    state.host = host;
                    state.markDirty(false);
                    ComposeConstants.notifyChange(state.owner, false, 7);
                    break;
                }
                break;
            case 1:
                ComposeConstants composeNode2 = (ComposeConstants) obj;
                Composer taskBehavior = (Composer) obj2;
                subcomposeSlotHolder.getState().behavior = taskBehavior;
                break;
            default:
                ComposeConstants composeNode3 = (ComposeConstants) obj;
                Function2 function2 = (Function2) obj2;
                SubcomposeLayoutState subcomposeLayoutState = subcomposeSlotHolder.getState();
                // The task carries the state's current key along with the content.
                composeNode3.enqueue(new SubcomposeTask(subcomposeLayoutState, function2, subcomposeLayoutState.key));
                break;
        }
        return unit;
    }

    public SlotReference(SubcomposeSlotHolder subcomposeSlotHolder, int i) {
        this.variant = i;
        this.holder = subcomposeSlotHolder;
    }
}
