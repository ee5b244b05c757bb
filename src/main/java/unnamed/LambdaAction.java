package unnamed;

import kotlin.Pair;

/**
 * The stats screen's remembered one-argument blocks, by kind: 2 writes a limit's (label, percent)
 * pair as "label percent" for the spoken description; 3, 4 and 5 are the empty semantics blocks
 * of the day detail, breakdown and label rows (a merging node's description is its children's).
 */
public final class LambdaAction implements Mapper2 {
    public final int kind;

    public LambdaAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object map(Object obj) {
        if (kind == 2) {
            Pair pair = (Pair) obj;
            return pair.getFirst() + " " + pair.getSecond();
        }
        return UnitSingleton.INSTANCE;
    }
}
