package unnamed;

import kotlin.jvm.functions.Function1;

/** Steps on a RegexMatch by kind: 21 is the matched text (a template variable as written). */
public final class ModelMailbox implements Function1 {
    public final int kind;

    public ModelMailbox(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object match) {
        return ((RegexMatch) match).getValue();
    }
}
