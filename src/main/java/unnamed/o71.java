package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** Equality, flow and code point helpers under the short name the screens and the text editor call them by. */
public abstract class o71 {
    public static boolean q(Object first, Object second) {
        return Equality.areEqual(first, second);
    }

    public static boolean nullSafeEquals(Object first, Object second) {
        return Equality.areEqual(first, second);
    }

    /** Collects the flow into the collector (suspends until the flow ends). */
    public static Object t(Flow flow, FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }

    /** A blank other than a line break. */
    public static boolean N(int codePoint) {
        return M(codePoint) && !isNewline(codePoint);
    }

    /** A blank: white space or a no-break space. */
    public static boolean M(int codePoint) {
        return Character.isWhitespace(codePoint) || codePoint == 0xA0;
    }

    /** A punctuation mark. */
    public static boolean L(int codePoint) {
        switch (Character.getType(codePoint)) {
            case Character.CONNECTOR_PUNCTUATION:
            case Character.DASH_PUNCTUATION:
            case Character.START_PUNCTUATION:
            case Character.END_PUNCTUATION:
            case Character.INITIAL_QUOTE_PUNCTUATION:
            case Character.FINAL_QUOTE_PUNCTUATION:
            case Character.OTHER_PUNCTUATION:
                return true;
            default:
                return false;
        }
    }

    static boolean isNewline(int codePoint) {
        int type = Character.getType(codePoint);
        return codePoint == '\n' || codePoint == '\r' || type == Character.LINE_SEPARATOR || type == Character.PARAGRAPH_SEPARATOR;
    }

    /** A modifier node's current value of a composition local: its layout node's, or the local's default. */
    public static Object z(ModifierNode node, Object local) {
        CompositionLocalMap locals = CoreSupport.requireLayoutNode(node).locals;
        return (locals != null ? locals : CompositionLocalMap.EMPTY).read(local);
    }

    /** The flow without repeats: a value equal to the one before is dropped (distinctUntilChanged). */
    public static Flow A(Flow flow) {
        return kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(flow);
    }

    /** A layer whose properties the block sets (Objects2.graphicsLayer). */
    public static Modifier I(Modifier modifier, kotlin.jvm.functions.Function1 block) {
        return Objects2.graphicsLayer(modifier, block);
    }

    /** How many thread context elements the context holds (a collector's context, ChangeCollector kind 5). */
    public static Object threadContextElements(kotlin.coroutines.CoroutineContext context) {
        return context.fold(0, (count, element) -> element instanceof kotlinx.coroutines.ThreadContextElement ? count + 1 : count);
    }
}
