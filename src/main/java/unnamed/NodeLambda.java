package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The start placement of a spaced arrangement (w3 kind 8) under the name UsagePanelContent builds it by; kind 5, with
 * a node, is the pointer handler of a ScopedFocusNode: its stylus handwriting gesture (StylusHandwritingKt).
 */
public class NodeLambda extends w3 implements PointerInputEventHandler {
    public final ScopedFocusNode node;

    public NodeLambda(int kind) {
        this(kind, null);
    }

    public NodeLambda(int kind, ScopedFocusNode node) {
        super(kind);
        this.node = node;
    }

    @Override
    public Object invoke(PointerInputScope scope, Continuation<? super Unit> continuation) {
        return StylusHandwritingKt.awaitStylusHandwriting(scope, node, continuation);
    }
}
