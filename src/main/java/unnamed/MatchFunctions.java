package unnamed;

import kotlin.jvm.functions.Function1;

/** Steps on a RegexMatch by kind: 2 is its first group (the step id of a {step:id} variable). */
public final class MatchFunctions implements Function1 {
    public final int kind;

    public MatchFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object match) {
        return ((RegexMatch) match).groupValues().get(1);
    }
}
