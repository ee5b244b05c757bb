package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The screens' small lambdas, chosen by kind: 8 is a spaced arrangement's start alignment (the free room goes after the
 * group, before it right to left); 21 is a tool use's part of the chat panel's todo-scan key (its id).
 */
public final class IndexedLambda implements Function2, Mapper2 {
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
            default:
                throw new IllegalStateException("IndexedLambda kind " + kind);
        }
    }
}
