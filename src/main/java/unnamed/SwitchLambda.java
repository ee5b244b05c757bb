package unnamed;

/** A block chosen by kind: 28 places nothing (an empty lazy list's placement). */
public final class SwitchLambda implements Mapper2 {
    public final int kind;

    public SwitchLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object map(Object scope) {
        if (kind != 28) {
            throw new IllegalStateException("SwitchLambda kind " + kind);
        }
        return UnitSingleton.INSTANCE;
    }
}
