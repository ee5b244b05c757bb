package unnamed;

import java.util.Map;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The hover body a clickable launches on a pointer event (AbstractInteractiveNode.onPointerInput):
 * kind 0 (the pointer entered) emits a hover Interaction into the node's interaction source, kind 1
 * (it left) ends the one that node emitted.
 */
public final class PressCoroutine implements Function2 {
    /** The hover each node has emitted and not ended yet. */
    static final Map<AbstractInteractiveNode, Interaction> hovers = new WeakHashMap<>();

    public final AbstractInteractiveNode node;
    public final int kind;

    public PressCoroutine(AbstractInteractiveNode node, Object continuation, int kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        CompositionHolder source = node.interactionSource;
        if (kind == 0) {
            if (!hovers.containsKey(node)) {
                Interaction hover = new Interaction();
                hovers.put(node, hover);
                if (source != null) {
                    source.emit(hover);
                }
            }
        } else {
            Interaction hover = hovers.remove(node);
            if (hover != null && source != null) {
                source.emit(new RemoveInteraction(hover));
            }
        }
        return Unit.INSTANCE;
    }
}
