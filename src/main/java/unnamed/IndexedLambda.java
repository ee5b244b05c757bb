package unnamed;

import kotlin.jvm.functions.Function2;

/** The screens' small lambdas, chosen by kind: 8 is a spaced arrangement's start alignment (the free room goes after the group, before it right to left). */
public final class IndexedLambda implements Function2 {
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
}
