package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.JobKt;

/**
 * A modifier node's coroutine, by kind: 23 a haze source's pointer listening (HazeSourceNode.onAttach): while the node's
 * scope lives, each pointer event the host dispatches schedules a new reading of the source's position.
 */
public final class NodeCoroutineLambda implements Function2 {
    public final Object host;
    public final Object node;
    public final int kind;

    public NodeCoroutineLambda(Object host, Object node, Object continuation, int kind) {
        this.host = host;
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        HostContext context = (HostContext) host;
        HazeSourceNode source = (HazeSourceNode) node;
        Runnable listener = () -> source.scheduleUpdate(true);
        context.addPointerListener(listener);
        JobKt.getJob(((CoroutineScope) scope).getCoroutineContext()).invokeOnCompletion(cause -> {
            context.removePointerListener(listener);
            return Unit.INSTANCE;
        });
        return DelayKt.awaitCancellation((Continuation) continuation);
    }
}
