package unnamed;

import kotlin.jvm.functions.Function1;

/** A lazy list's key function (DispatchLambda2 8, kind 19): an item's key is the item. */
public final class ValueSpec implements Function1 {
    public final int kind;

    public ValueSpec(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return item;
    }
}
