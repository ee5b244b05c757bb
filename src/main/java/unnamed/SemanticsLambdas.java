package unnamed;

/**
 * Small blocks of the run and glasses screens that capture nothing: kind 15 the glasses waiting row's semantics block, which
 * sets nothing of its own (the row merges its parts and is read as one), kind 18 a chip's default label (ChipFlow without
 * labelOf: the item as text).
 */
public final class SemanticsLambdas implements Lambda1 {
    public final int kind;

    public SemanticsLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 18) {
            return String.valueOf(value);
        }
        return UnitSingleton.INSTANCE;
    }
}
