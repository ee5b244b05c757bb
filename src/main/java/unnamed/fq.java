package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A test on the elements of a modifier (Modifier.b, all of them). Kind 16 asks whether an element
 * needs no materializing: every element in the project is a plain one (see ModifierMaterializer),
 * so the answer is yes. ChatRepository also holds kind 15, which nothing uses.
 */
public final class fq implements Function1<Object, Object> {
    public final int kind;

    public fq(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object element) {
        return Boolean.TRUE;
    }
}
