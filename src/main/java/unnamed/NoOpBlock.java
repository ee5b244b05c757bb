package unnamed;

import kotlin.Unit;

/** A placement block with nothing to place (kind 28: an empty Box). */
public final class NoOpBlock implements Mapper2 {
    public final int kind;

    public NoOpBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public Object map(Object scope) {
        return Unit.INSTANCE;
    }
}
