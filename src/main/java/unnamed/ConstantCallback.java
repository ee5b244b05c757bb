package unnamed;

import kotlin.jvm.functions.Function0;

/** A check that always gives the same answer; kind 14 always says yes (a finished session's notice is always due). */
public final class ConstantCallback implements Function0<Object> {
    public final int kind;

    public ConstantCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Boolean.TRUE;
    }
}
