package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

/**
 * The live part of a modifier element on one layout node. A layout node's nodes form a list from
 * the outermost (head) to the innermost through child; parent goes back out. kindSet tells which
 * passes the node takes part in: LAYOUT, DRAW, SEMANTICS, POINTER_INPUT.
 */
public abstract class ModifierNode extends NodeHolder implements gs1 {
    public static final int LAYOUT = 2;
    public static final int DRAW = 4;
    public static final int SEMANTICS = 8;
    public static final int POINTER_INPUT = 16;
    public static final int FOCUS_TARGET = 1024;
    /** A node that tree walks find by its traverse key (TraversableModifierNode). */
    public static final int TRAVERSABLE = 0x40000;

    public ModifierNode parent;
    public ModifierNode child;
    public int kindSet;
    /** Kinds of this node and every node inside it. */
    public int aggregateChildKindSet;
    public boolean isAttached;
    public ComposeConstants layoutNode;
    /** kindSet, aggregateChildKindSet and child under the names the semantics search reads (HypernovaUiHelpers.findModifierNode); set with them. */
    public int kindMask;
    public int aggregateMask;
    public ModifierNode next;
    /** The read observation scope of registerSnapshotObserver, made once per node. */
    public FocusChecker focusChecker;
    private NodeScope coroutineScope;
    /** The node this one hands its work to (NodeHelpers.setDelegate), if any. */
    public ModifierNode delegate;
    /** Two states a node may carry for what reads it from outside (DispatchLambda2 1 hands them on); none by default. */
    public Object primaryState;
    public Object secondaryState;

    public void onAttach() {
    }

    public void onDetach() {
    }

    public void onReset() {
    }

    /** Runs the attach lifecycle again when a reused layout node takes the node back. */
    public void onReattach() {
        isAttached = attached = true;
        onAttach();
    }

    /** Scope of coroutines that live while the node is attached; it is cancelled on detach. */
    /** getCoroutineScope under the name the clickable nodes call. */
    public final CoroutineScope coroutineScope() {
        return getCoroutineScope();
    }

    public final NodeScope getCoroutineScope() {
        if (coroutineScope == null) {
            CoroutineContext context = Dispatchers.getUnconfined().plus(JobKt.Job(null));
            coroutineScope = () -> context;
        }
        return coroutineScope;
    }

    final void attach(ComposeConstants layoutNode) {
        this.layoutNode = layoutNode;
        isAttached = attached = true;
        onAttach();
    }

    final void detach() {
        onDetach();
        if (coroutineScope != null) {
            CoroutineScopeKt.cancel(coroutineScope, null);
            coroutineScope = null;
        }
        isAttached = attached = false;
        layoutNode = null;
    }

    /** Whether an update from a new element redraws the node; a node that redraws itself says no. */
    public boolean shouldAutoInvalidate() {
        return true;
    }

    public final void invalidateDraw() {
        if (layoutNode != null) {
            layoutNode.invalidate();
        }
    }

    public final void invalidateMeasure() {
        if (layoutNode != null) {
            layoutNode.requestRemeasure();
        }
    }

    static int kindsOf(ModifierNode node) {
        int kinds = 0;
        if (node instanceof LayoutModifierNode) {
            kinds |= LAYOUT;
        }
        if (node instanceof DrawNode) {
            kinds |= DRAW;
        }
        if (node instanceof PointerInputConsumer) {
            kinds |= POINTER_INPUT;
        }
        if (node instanceof SemanticsNode) {
            kinds |= SEMANTICS;
        }
        if (node instanceof FocusableTarget) {
            kinds |= FOCUS_TARGET;
        }
        if (node instanceof TraversableModifierNode) {
            kinds |= TRAVERSABLE;
        }
        return kinds;
    }
}
