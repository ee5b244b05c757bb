package unnamed;

/**
 * One class serves five captured closures. label decides which call invoke makes. value, owner and
 * receiver hold differently typed captures for each label, and each constructor fixes that label.
 */
public final class CapturedLambda implements ContentLambda9 {
    public final int label;
    public final Object value;
    public final Object receiver;
    public final Object owner;
    public final int flags;
    public final int mode;

    /**
     * Each constructor's parameter types must match the casts invoke applies for its label.
     * Changing a type here without changing invoke causes a ClassCastException.
     */
    public CapturedLambda(Modifier receiver, AlignmentFunction value, ContentFunction owner, int flags, int mode) {
        this.label = 0;
        this.value = value;
        this.owner = owner;
        this.receiver = receiver;
        this.flags = flags;
        this.mode = mode;
    }

    public CapturedLambda(Object receiver, int flags, PinnedItemList value, ComposableBlock owner, int mode) {
        this.label = 4;
        this.receiver = receiver;
        this.flags = flags;
        this.value = value;
        this.owner = owner;
        this.mode = mode;
    }

    public CapturedLambda(String value, Mapper2 owner, Modifier receiver, int flags, int mode) {
        this.label = 1;
        this.value = value;
        this.owner = owner;
        this.receiver = receiver;
        this.flags = flags;
        this.mode = mode;
    }

    public CapturedLambda(int flags, int mode, Modifier receiver, String value, String owner) {
        this.label = 3;
        this.value = value;
        this.receiver = receiver;
        this.owner = owner;
        this.flags = flags;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The second argument is never read. Which int goes through ChangedFlags.update differs by
        // label: labels 0, 1 and 3 pass flags | 1, label 2 passes 1 alone, and the default passes
        // mode | 1. Keep each in step with its callee's parameter order.
        switch(this.label) {
            case 0: {
                ClosingHelpers.closeAll((Modifier) receiver, (AlignmentFunction) value, (ContentFunction) owner, ((Composer) composer), ChangedFlags.update(flags | 1), this.mode);
                return UnitSingleton.INSTANCE;
            }
            case 1: {
                AppUiHelpers.AgentSelector(((String) this.value), ((Mapper2) this.owner), (Modifier) receiver, ((Composer) composer), ChangedFlags.update(flags | 1), this.mode);
                return UnitSingleton.INSTANCE;
            }
            case 3: {
                AgentComposables.SectionTitle(ChangedFlags.update(flags | 1), this.mode, ((Composer) composer), (Modifier) receiver, ((String) this.value), ((String) this.owner));
                return UnitSingleton.INSTANCE;
            }
            // Covers label 4, the only label no case lists.
            default: {
                HypernovaUtils.ProvideStateHost(receiver, flags, ((PinnedItemList) this.value), ((ComposableBlock) this.owner), ((Composer) composer), ChangedFlags.update(this.mode | 1));
                return UnitSingleton.INSTANCE;
            }
        }
    }
}
