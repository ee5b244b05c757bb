/*
 * Re-invokes a content function with the captured action and scope. The constructor's parameter
 * order selects the mode: action-first gives mode 0, which calls ContentNode, and scope-first
 * gives mode 1, which calls ContentBox.
 */
package unnamed;

public final class DualInvoker implements ContentLambda9 {
    public final int mode;
    public final Modifier scope;
    public final Mapper2 action;
    public final int flags;

    public DualInvoker(Modifier scope, Mapper2 action, int flags) {
        this.mode = 1;
        this.scope = scope;
        this.action = action;
        this.flags = flags;
    }

    public DualInvoker(Mapper2 action, Modifier scope, int flags) {
        this.mode = 0;
        this.action = action;
        this.scope = scope;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int mode = this.mode;
        UnitSingleton unitSingleton = UnitSingleton.INSTANCE;
        int flags = this.flags;
        Mapper2 action = this.action;
        Modifier scope = this.scope;
        Composer composer = (Composer) p1;
        Integer changed = (Integer) p2;
        switch (mode) {
            case 0:
                // The Integer argument is only checked: getClass() and intValue() each throw
                // NullPointerException on null, and its value is ignored.
                changed.getClass();
                // flags | 1 sets the lowest bit before updateChangedFlags, so flags 4 becomes 5.
                NodeApplier.ContentNode(ComposeConstants2.updateChangedFlags(flags | 1), action, composer, scope);
                return unitSingleton;
            default:
                changed.intValue();
                HypernovaUiUtils.ContentBox(ComposeConstants2.updateChangedFlags(flags | 1), action, composer, scope);
                return unitSingleton;
        }
    }
}
