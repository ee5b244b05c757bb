package unnamed;

/** A semantics block that sets nothing (kind 6: an info table's row, whose texts merge into one). */
public final class SemanticsBlock implements Callback1 {
    public final int kind;

    public SemanticsBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        return UnitSingleton.INSTANCE;
    }
}
