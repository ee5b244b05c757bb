package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The screens' small lambdas, chosen by kind: 8 is a spaced arrangement's start alignment (the free room goes after the
 * group, before it right to left); 21 is a tool use's part of the chat panel's todo-scan key (its id); 7 is the chat's
 * status bar's semantics (hidden: the status line beside it says it).
 */
public final class IndexedLambda implements Function2, Mapper2, Callback1 {
    public final int kind;

    public IndexedLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        switch (kind) {
            case 8:
                return second == LayoutDirection.Rtl ? (Integer) first : 0;
            default:
                throw new IllegalStateException("IndexedLambda kind " + kind);
        }
    }

    @Override
    public Object map(Object item) {
        switch (kind) {
            case 21:
                return ((Keyed) item).getKey();
            case 7:
                ((Receiver) item).set("InvisibleToUser", kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("IndexedLambda kind " + kind);
        }
    }
}
