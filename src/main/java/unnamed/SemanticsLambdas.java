package unnamed;

/**
 * Small blocks of the run and glasses screens that capture nothing: kind 15 the glasses waiting row's semantics block, which
 * sets nothing of its own (the row merges its parts and is read as one), kind 18 a chip's default label (ChipFlow without
 * labelOf: the item as text).
 */
public final class SemanticsLambdas implements vs0 {
    public final int kind;

    public SemanticsLambdas(int kind) {
        this.kind = kind;
    }

    /** invoke under vs0's name, for the callers that cast it to one. */
    @Override
    public final Object j(Object value) {
        return invoke(value);
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 18) {
            return String.valueOf(value);
        }
        return UnitSingleton.INSTANCE;
    }
}
