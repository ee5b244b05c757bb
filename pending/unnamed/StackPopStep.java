/*
 * Pops one saved request list for the node held in object argument 0. The top of the session stack
 * becomes the current list, if it is non-null, and the node's entry is then removed from the
 * store. DEFAULT takes no int arguments and one object argument.
 */
package unnamed;

import java.util.ArrayList;

public final class StackPopStep extends Operation
{
    public static final StackPopStep DEFAULT = new StackPopStep(0 , 1, 1);

    @Override
    public final void apply(ConnectionSlots remainingStack, StepApplier remainingSteps,
                            SlotStore hotKey, SessionState sessionHandle, StepRecorder includeCurrent) {
        NodeState key = (NodeState) remainingStack.getObject(0);

        ListStore store = sessionHandle.store;
        // With no store, or no entry for the key, nothing is popped and the stack is left as it
        // is.
        if (store == null) {
            return;
        }
        StoredEntry snapshot = (StoredEntry) store.get(key);
        if (snapshot == null) {
            return;
        }

        // Restore the previously pushed entry, if any.
        ArrayList stack = sessionHandle.stack;
        if (stack != null) {
            RequestList previous = (RequestList) stack.remove(stack.size() - 1);
            if (previous != null) {
                sessionHandle.current = previous;
            }
        }

        store.remove(key);
    }

    public StackPopStep(int intArgs, int objectArgs, int flags) {
        super(intArgs, objectArgs, flags);
    }
}
