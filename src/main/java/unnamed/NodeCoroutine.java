package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The coroutine a PointerInputNode launches (kind 19): it runs the node's handler on the node. */
public final class NodeCoroutine implements Function2 {
    public final PointerInputNode node;
    public final int kind;

    public NodeCoroutine(PointerInputNode node, Continuation continuation, int kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return node.handler.invoke(node, (Continuation) continuation);
    }
}
