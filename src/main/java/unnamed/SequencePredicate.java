package unnamed;

import kotlin.jvm.functions.Function1;

/** A test on a sequence's item; kind 24 (the one made) is "the item is null" (filterNot of it is filterNotNull). */
public final class SequencePredicate implements Function1 {
    public final int kind;

    public SequencePredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return item == null;
    }
}
