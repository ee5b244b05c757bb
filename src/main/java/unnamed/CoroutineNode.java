package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The node of CoroutineNodeElement: while attached it runs its creator, a suspend block of the node's scope, on that
 * scope (detaching cancels it); an element with another creator swaps it in for the next attach.
 */
public final class CoroutineNode extends ModifierNode {
    public Function2 creator;

    public CoroutineNode(Function2 creator) {
        this.creator = creator;
    }

    @Override
    public void onAttach() {
        LaunchHelpers.launch(getCoroutineScope(), null, creator, 1);
    }
}
